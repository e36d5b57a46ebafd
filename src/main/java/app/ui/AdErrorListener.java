package app.ui;

import android.util.Log;

/**
 * Logs load errors, either as a code or from the b field of l. The constructor argument is not
 * kept.
 */
public class AdErrorListener extends c.e.b.c.a.c_2 {

    public AdErrorListener(VideoHomeFragment videoHomeFragment) {
    }

    @Override
    public void b(int p) {
        Log.d("Ads=", "ad error: " + p);
    }

    @Override
    public void a(c.e.b.c.a.l pError) {
        Log.d("Ads=", new StringBuilder().append("ad error: ").append(pError.b).toString());
    }
}
