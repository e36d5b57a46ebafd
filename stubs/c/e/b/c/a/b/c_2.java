// Stand-in for the Google Mobile Ads native ad options and their builder (not served on Maven Central).
package c.e.b.c.a.b;

public class c_2 {

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
