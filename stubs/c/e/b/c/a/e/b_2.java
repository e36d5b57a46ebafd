// Stand-in for the Google Mobile Ads initialization status (not served on Maven Central): carries nothing.
package c.e.b.c.a.e;

public class b_2 {
}
