// Stand-in for the Google Mobile Ads native ad (the ad service is not run here): a blank ad with no
// content.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    /** Told when a native ad has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
