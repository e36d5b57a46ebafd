// Stand-in for the Google Mobile Ads native ad (not served on Maven Central): a blank ad with no content.
package c.e.b.c.a.b;

public class j {

    public j() {
    }

    /** Listener told when a native ad has loaded. */
    public interface a_2 {
        void a(j ad);
    }
}
