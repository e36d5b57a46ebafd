/*
 * Click handler for the pick button. It calls pickVideo on the fragment with request code 600,
 * which is the code VideoHomeFragment.onActivityResult handles as a picker result, so the two
 * values must match.
 */
package app.ui;

import android.view.View;

public class VideoPickClickListener implements View.OnClickListener {

    public final VideoHomeFragment fragment;


    public VideoPickClickListener(VideoHomeFragment fm) {
        fragment = fm;
    }

    @Override
    public void onClick(View v) {

        VideoHomeFragment fragment = this.fragment;
        VideoHomeFragment fragment1 = this.fragment;
        fragment.pickVideo(fragment1.getActivity(), this.fragment, "video/*", new String[]{"application/octet-stream", "video/mpeg", "video/mp4", "video/ogg", "video/webm", "video/3gp"}, 600);

    }
}
