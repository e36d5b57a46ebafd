package app.ui;

import c.e.b.c.a.e_2;

import app.core.AdConfig;

import crop.video.cut.save.ui.PlayActivity;

/**
 * Interstitial callbacks for the play screen: when an ad is closed the next one is requested, as
 * long as AdConfig.interstitialOpen is 1.
 */
public class AdCloseCallback extends c.e.b.c.a.c_2 {
    public final PlayActivity activity;

    public AdCloseCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void I() {
        if (AdConfig.interstitialOpen == 1) {
            e_2.a_2 builder = new e_2.a_2();
            builder.a.a(AdConfig.appKey);
            e_2 adRequest = builder.a();
            activity.interstitialAd.a.a(adRequest.a);
        }
    }
}
