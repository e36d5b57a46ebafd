/*
 * Runnable that waits four seconds on its own thread and then posts SplashFinishTask to
 * EntryActivity's UI thread, which opens the main screen.
 */
package crop.video.cut.save.common;

import crop.video.cut.save.EntryActivity;

public class SplashDelayTask implements Runnable {

    public final EntryActivity activity;

    public SplashDelayTask(EntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // This is a blocking sleep, so running the task on the main thread would freeze it. If
            // the sleep is interrupted, the finish task is never posted.
            Thread.sleep(4000);
            activity.runOnUiThread(new SplashFinishTask(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
