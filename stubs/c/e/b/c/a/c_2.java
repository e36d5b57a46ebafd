// Stand-in for the Google Mobile Ads ad listener (not served on Maven Central): every callback is a no-op.
package c.e.b.c.a;

public abstract class c_2 {

    /** The ad was closed. */
    public void I() {
    }

    /** The ad was opened. */
    public void K() {
    }

    /** The ad was loaded. */
    public void L() {
    }

    /** The ad was clicked. */
    public void M() {
    }

    /** The ad failed to load, with an error code. */
    public void b(int code) {
    }

    /** The ad failed to load, with an error object. */
    public void a(l error) {
    }
}
