package app.ui;

import android.util.Log;
import android.view.View;

public class NativeAdLoadedListener implements c.e.b.c.a.b.j.a_2 {
    public final VideoHomeFragment fragment;

    /**
     * initialization Ad Monitor
     */
    public NativeAdLoadedListener(VideoHomeFragment fm) {
        fragment = fm;
    }

    @Override
    public void a(c.e.b.c.a.b.j unifiedNativeAd) {
        // Fills the fragment's template with the loaded ad and makes it visible. Any exception
        // here is swallowed, so a failed ad does not break the screen.
        Log.d("Ads=", "native ok: ");
        try {
            c.e.b.a.a.a_2 styles = new c.e.b.a.a.a_2();
            VideoHomeFragment.getAdTemplate(fragment).setStyles(styles);

            VideoHomeFragment.getAdTemplate(fragment).setNativeAd(unifiedNativeAd);
            VideoHomeFragment.getAdTemplate(fragment).setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }

    }

}
