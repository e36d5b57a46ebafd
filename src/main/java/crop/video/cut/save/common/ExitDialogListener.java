/*
 * Dialog button handler that finishes MainActivity. The button index is not checked, so it
 * finishes the activity whichever button it is attached to.
 */
package crop.video.cut.save.common;

import android.content.DialogInterface;

import crop.video.cut.save.MainActivity;

/**
 * Exit confirm dialog listener
 */
public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
