// Stand-in for the Google Mobile Ads mediation adapter creator (not served on Maven Central): carries nothing.
package c.e.b.c.e.a;

public class lf {

    public lf() {
    }
}
