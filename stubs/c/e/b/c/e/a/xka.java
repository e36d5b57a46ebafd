// Stand-in for the Google Mobile Ads ad listener wrapper (not served on Maven Central).
package c.e.b.c.e.a;

public class xka {
    public final c.e.b.c.a.c_2 a;

    public xka(c.e.b.c.a.c_2 listener) {
        this.a = listener;
    }
}
