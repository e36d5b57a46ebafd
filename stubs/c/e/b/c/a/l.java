// Stand-in for the Google Mobile Ads load error (not served on Maven Central): a code and a message.
package c.e.b.c.a;

public class l {
    public final int a;
    public final String b;

    public l(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
