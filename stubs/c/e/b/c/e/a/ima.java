// Stand-in for the Google Mobile Ads initializer (not served on Maven Central): keeps the request
// configuration and reports initialization done on the main looper.
package c.e.b.c.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.c.a.e.b_2;
import c.e.b.c.a.e.c_2;
import c.e.b.c.a.o;

public class ima {
    private static ima instance;

    public o configuration;

    public static synchronized ima c() {
        if (instance == null) {
            instance = new ima();
        }
        return instance;
    }

    public void a(o config) {
        this.configuration = config;
    }

    public void a(Context context, String appId, final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(new b_2());
                }
            }
        });
    }
}
