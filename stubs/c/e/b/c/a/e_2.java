// Stand-in for the Google Mobile Ads ad request and its builder (not served on Maven Central).
package c.e.b.c.a;

import java.util.HashSet;

public class e_2 {
    /** The data of the built request. */
    public final b_2 a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    /** Builder of a request. */
    public static class a_2 {
        public final e_2.b_2 a = new e_2.b_2();

        public e_2 a() {
            return new e_2(this);
        }
    }

    /** Request data: the test device ids. */
    public static class b_2 {
        public final HashSet<String> d = new HashSet<String>();

        public b_2 a(String device) {
            d.add(device);
            return this;
        }
    }
}
