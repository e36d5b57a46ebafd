// Stand-in for the Google Mobile Ads native ad loader (not served on Maven Central): a request hands
// a blank native ad to the registered native listener on the main looper.
package c.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.c.e.a.hla;

public class d_2 {
    public final Context context;
    public final hla loader;

    public d_2(Context context, hla builtLoader) {
        this.context = context;
        this.loader = builtLoader;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loader != null && loader.nativeListener != null) {
                    loader.nativeListener.a(new c.e.b.c.a.b.j());
                }
            }
        });
    }
}
