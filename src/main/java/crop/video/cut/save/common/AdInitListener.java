package crop.video.cut.save.common;

import android.util.Log;

import crop.video.cut.save.StartApplication;

/**
 * The constructor argument is not stored.
 */
public class AdInitListener implements c.e.b.c.a.e.c_2 {
    /**
     * Initialized Advert Monitor
     */
    public AdInitListener(StartApplication startApplication) {
    }

    @Override
    public void a(c.e.b.c.a.e.b_2 status) {
        // Only logs. The status argument is never inspected.
        Log.d("Ads=", "ad init ok!");
    }
}
