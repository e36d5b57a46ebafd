/*
 * UI-thread step posted by SplashDelayTask that moves the EntryActivity it carries on to the main
 * screen.
 */
package crop.video.cut.save.common;

import crop.video.cut.save.EntryActivity;

public class SplashFinishTask implements Runnable {

    public final SplashDelayTask task;

    public SplashFinishTask(SplashDelayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        EntryActivity.goToMain(task.activity);
    }
}
