package app.ui;

import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import app.core.MediaFile;

import crop.video.cut.save.ui.SelectVideoActivity;

import java.util.ArrayList;

/**
 * Meant for a background thread: reads the device's videos, newest first, then hands them to the
 * UI thread, which adds them to the activity's list and hides the progress bar.
 */
public class LoadVideosTask implements Runnable {
    public final SelectVideoActivity activity;

    public LoadVideosTask(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<MediaFile> found = new ArrayList<MediaFile>();
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media.DATA}, null, null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                int index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(index);
                    // A row without a path cannot be shown or returned.
                    if (path != null) {
                        found.add(new MediaFile(path));
                    }
                }
            }
        } catch (RuntimeException e) {
            // e.g. no storage permission: show an empty list
            Log.d("LoadVideosTask", "query failed: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        activity.runOnUiThread(new ShowVideosTask(activity, found));
    }

    /**
     * Runs on the UI thread with the videos LoadVideosTask found.
     */
    static class ShowVideosTask implements Runnable {
        public final SelectVideoActivity activity;
        public final ArrayList<MediaFile> found;

        ShowVideosTask(SelectVideoActivity activity, ArrayList<MediaFile> found) {
            this.activity = activity;
            this.found = found;
        }

        @Override
        public void run() {
            activity.videos.addAll(found);
            activity.progressBar.setVisibility(View.GONE);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
