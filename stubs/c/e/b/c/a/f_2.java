// Stand-in for the Google Mobile Ads ad size (not served on Maven Central): width and height in dp.
package c.e.b.c.a;

public class f_2 {
    /** The standard banner, 320x50. */
    public static final f_2 a = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
