// Stand-in for the Google Mobile Ads interstitial (not served on Maven Central): a request loads at
// once, and show() reports the ad opened and then closed; all callbacks go through the main looper.
package c.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    public final b_2 a = new b_2();
    public final Context context;
    public String unitId;
    public c_2 listener;

    public k(Context context) {
        this.context = context;
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** The interstitial's load and show state. */
    public class b_2 {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean loaded;

        /** Loads at once and tells the listener on the main looper. */
        public void a(e_2.b_2 request) {
            loaded = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.L();
                    }
                }
            });
        }

        /** Whether an ad is loaded and not yet shown. */
        public boolean b() {
            return loaded;
        }

        /** Shows a loaded ad: reports it opened, then closed. */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.K();
                        listener.I();
                    }
                }
            });
        }
    }
}
