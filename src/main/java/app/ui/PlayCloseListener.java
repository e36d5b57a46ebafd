package app.ui;

import android.view.View;

import crop.video.cut.save.ui.PlayActivity;

/**
 * Toolbar navigation click on the play screen: closes it.
 */
public class PlayCloseListener implements View.OnClickListener {
    public final PlayActivity activity;

    public PlayCloseListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
