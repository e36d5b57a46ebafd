/*
 * Ad listener for EntryActivity. A loaded ad is shown at once through showAd, and closing it
 * clears the activity's ad-shown flag and moves on to the main screen. Load failures are only
 * logged, and opens and clicks are ignored.
 */
package crop.video.cut.save.common;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import crop.video.cut.save.EntryActivity;

public class EntryAdListener extends AdListener {

    public final EntryActivity activity;

    public EntryAdListener(EntryActivity entryActivity) {
        this.activity = entryActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d("Adserror", "Adserror: " + i);
    }

    @Override
    public void onAdClosed() {
        EntryActivity.setAdShown(activity, false);
        EntryActivity.goToMain(activity);
    }

    @Override
    public void onAdLoaded() {
        activity.showAd();
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
