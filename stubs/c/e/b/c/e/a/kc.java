// Stand-in for the Google Mobile Ads native listener wrapper (not served on Maven Central).
package c.e.b.c.e.a;

public class kc {
    public final c.e.b.c.a.b.j.a_2 a;

    public kc(c.e.b.c.a.b.j.a_2 listener) {
        this.a = listener;
    }
}
