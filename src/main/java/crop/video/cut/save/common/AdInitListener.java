/*
 * Callback for mobile ads SDK initialization that only writes a debug log line when initialization
 * completes. The StartApplication passed to the constructor is not kept.
 */
package crop.video.cut.save.common;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import crop.video.cut.save.StartApplication;

public class AdInitListener implements OnInitializationCompleteListener {
    /**
     * Initialized Advert Monitor
     */
    public AdInitListener(StartApplication startApplication) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("Ads=", "ad init ok!");
    }
}
