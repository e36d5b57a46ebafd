// Stand-in for the Google Mobile Ads initialization listener (not served on Maven Central).
package c.e.b.c.a.e;

public interface c_2 {
    void a(b_2 status);
}
