/*
 * Callback for a native ad that the home fragment requested. When an ad arrives it is put into the
 * fragment's template view with a default style, and then the view is made visible.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final VideoHomeFragment fragment;

    /**
     * initialization Ad Monitor
     */
    public NativeAdLoadedListener(VideoHomeFragment fm) {
        fragment = fm;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Log.d("Ads=", "native ok: ");
        // Any exception here is caught and dropped, for example when the template view is still
        // null before onCreateView. Visibility is set last, so the template is shown only once the
        // ad is attached.
        try {
            NativeTemplateStyle styles = new NativeTemplateStyle();
            VideoHomeFragment.getAdTemplate(fragment).setStyles(styles);

            VideoHomeFragment.getAdTemplate(fragment).setNativeAd(unifiedNativeAd);
            VideoHomeFragment.getAdTemplate(fragment).setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }

    }

}
