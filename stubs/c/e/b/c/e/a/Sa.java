// Stand-in for the Google Mobile Ads native options wrapper (not served on Maven Central).
package c.e.b.c.e.a;

public class Sa {
    public final c.e.b.c.a.b.c_2 a;

    public Sa(c.e.b.c.a.b.c_2 options) {
        this.a = options;
    }
}
