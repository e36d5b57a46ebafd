package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.core.AdConfig;

import crop.video.cut.save.ui.PlayActivity;

/**
 * Interstitial callbacks for the play screen: when an ad is closed the next one is requested, as
 * long as AdConfig.interstitialOpen is 1.
 */
public class AdCloseCallback extends AdListener {
    public final PlayActivity activity;

    public AdCloseCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        if (AdConfig.interstitialOpen == 1) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice(AdConfig.appKey);
            AdRequest adRequest = builder.build();
            activity.interstitialAd.loadAd(adRequest);
        }
    }
}
