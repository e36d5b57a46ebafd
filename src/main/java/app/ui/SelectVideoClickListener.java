/*
 * Click handler for the select button that opens the video selection screen through
 * VideoHomeFragment.launchSelectVideo.
 */
package app.ui;

import android.view.View;

public class SelectVideoClickListener implements View.OnClickListener {
    public final VideoHomeFragment fragment;

    public SelectVideoClickListener(VideoHomeFragment fm) {
        fragment = fm;
    }

    @Override
    public void onClick(View v) {

        VideoHomeFragment.launchSelectVideo(this.fragment);
    }
}
