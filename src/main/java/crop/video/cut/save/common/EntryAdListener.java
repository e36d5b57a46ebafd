package crop.video.cut.save.common;

import android.util.Log;

import c.e.b.c.a.c_2;

import crop.video.cut.save.EntryActivity;

/**
 * Ad callbacks for the entry screen. Errors are only logged.
 */
public class EntryAdListener extends c_2 {

    public final EntryActivity activity;

    public EntryAdListener(EntryActivity entryActivity) {
        this.activity = entryActivity;
    }

    @Override
    public void b(int i) {
        Log.d("Adserror", "Adserror: " + i);
    }

    @Override
    public void I() {
        // The shown flag is cleared before moving on to main.
        EntryActivity.setAdShown(activity, false);
        EntryActivity.goToMain(activity);
    }

    @Override
    public void L() {
        activity.showAd();
    }

    @Override
    public void K() {
    }

    @Override
    public void M() {
    }
}
