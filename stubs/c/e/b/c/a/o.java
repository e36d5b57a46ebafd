// Stand-in for the Google Mobile Ads request configuration (not served on Maven Central): keeps the values.
package c.e.b.c.a;

import java.util.List;

public class o {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;
    public final String e;

    public o(int a, int b, String c, List<String> testDevices, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = testDevices;
        this.e = e;
    }
}
