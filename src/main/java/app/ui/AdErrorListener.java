package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs load errors, either as a code or as the error's message. The constructor argument is not
 * kept.
 */
public class AdErrorListener extends AdListener {

    public AdErrorListener(VideoHomeFragment videoHomeFragment) {
    }

    @Override
    public void onAdFailedToLoad(int p) {
        Log.d("Ads=", "ad error: " + p);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError pError) {
        Log.d("Ads=", "ad error: " + pError.getMessage());
    }
}
