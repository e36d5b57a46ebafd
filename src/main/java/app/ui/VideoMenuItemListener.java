/*
 * Handles the popup menu opened on one saved video in the download grid, using the item and
 * adapter held by the owning VideoItemClickListener. Depending on the chosen item id, it plays the
 * video in PlayActivity, removes it and saves the list, shares the file through a chooser, or
 * copies it into the camera folder and asks the media scanner to index the copy. Every path
 * returns false.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.content.FileProvider;

import androidx.appcompat.widget.PopupMenu;

import com.alibaba.fastjson.JSON;

import app.core.FileUtils;
import app.core.Prefs;
import app.core.RateHelper;

import crop.video.cut.save.StartApplication;
import crop.video.cut.save.ui.PlayActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class VideoMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final VideoItemClickListener owner;

    /**
     * Preload Menu Listener
     */
    public VideoMenuItemListener(VideoItemClickListener videoItemClickListener) {
        this.owner = videoItemClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Play option. PlayActivity reads the file path from the "mpath" extra.
        if (menuItem.getItemId() == 2131231062) {
            if (owner.video instanceof MediaItem) {
                Intent i = new Intent(owner.adapter.ctx, PlayActivity.class);
                i.putExtra("mpath", owner.video.firstValue);
                owner.adapter.ctx.startActivity(i);
            }
        } else if (menuItem.getItemId() == 2131230871) {

            // When DownloadFragment filled the adapter, mData is the same list object as
            // StartApplication.videoList, so this removal is what the following save writes out.
            // The grid is then redrawn in full.
            owner.adapter.mData.remove(owner.video);
            Prefs.putString("videolist", JSON.toJSONString(StartApplication.videoList));
            owner.adapter.notifyDataSetChanged();

        } else if (menuItem.getItemId() == 2131231107) {
            if (owner.video instanceof MediaItem) {
                Context context = owner.adapter.ctx;
                MediaItem currentVideo = owner.video;
                File videoFile = new File(currentVideo.firstValue);

                Intent share = new Intent(Intent.ACTION_SEND);
                Uri videoUri = null;
                if (Build.VERSION.SDK_INT >= 24) {
                    String fPath = videoFile.getAbsolutePath();
                    Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?", new String[]{fPath}, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                            videoUri = Uri.withAppendedPath(Uri.parse("content://media/external/video/media"), "" + id);
                        }
                        cursor.close();
                    }

                    // If no media store row exists, the code tries to insert one for the path. An
                    // IllegalArgumentException leaves videoUri null.
                    if (videoUri == null) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Video.Media.DATA, fPath);
                        try {
                            videoUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        } catch (IllegalArgumentException e) {
                            // Since Android 10 the media store refuses a given _data path.
                        }
                    }

                    // insert can return null, or refuse the path; only then is FileProvider used.
                    if (videoUri == null) {
                        String packageName;
                        try {
                            packageName = context.getPackageName();
                        } catch (Exception e) {
                            e.printStackTrace();
                            packageName = "";
                        }
                        // As a last resort it builds a FileProvider URI with the authority
                        // packageName + ".fileProvider". That authority must match a provider
                        // declared for the app, or getUriForFile throws.
                        videoUri = FileProvider.getUriForFile(context, new StringBuilder().append(packageName).append(".fileProvider").toString(), videoFile);
                    }

                    // Lets the receiving app read the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                } else {
                    videoUri = Uri.fromFile(videoFile);
                }

                share.putExtra(Intent.EXTRA_STREAM, videoUri);

                share.setType("video/*");
                Intent chooserIntent = Intent.createChooser(share, "");
                // The chooser starts only when some activity can handle the send intent; otherwise
                // the tap does nothing.
                if (share.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(chooserIntent);
                }

            }
        } else if (menuItem.getItemId() == 2131231083) {

            Log.d("video", new StringBuilder().append("title: ").append(this.owner.video.secondValue).toString());

            // Save-to-gallery option. The copy goes to DCIM/Camera on external storage, and that
            // folder is created if it is missing.
            String cameraDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera";
            File file = new File(cameraDir);
            if (!file.exists()) {
                file.mkdirs();
            }

            // Every ".mp4" in the title is removed and then one is appended. So "clip" and
            // "clip.mp4" both give clip.mp4, and "a.mp4.mp4" gives a.mp4.
            String saveVideo = cameraDir + "/" + this.owner.video.secondValue.replace(".mp4", "") + ".mp4";

            FileInputStream fis = null;
            try {
                fis = new FileInputStream(this.owner.video.firstValue);
                // On a copy failure nothing is scanned and no success is shown.
                FileUtils.copyStream(fis, new File(saveVideo));
            } catch (Exception e) {
                return false;
            } finally {
                // The source stream is closed here whether the copy succeeded or failed.
                if (fis != null) try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Both the scan broadcast and MediaScannerConnection are used to get the new file
            // indexed, and then a success toast is shown.
            Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScan.setData(Uri.fromFile(new File(saveVideo)));
            this.owner.adapter.ctx.sendBroadcast(mediaScan);
            MediaScannerConnection.scanFile(this.owner.adapter.ctx, new String[]{saveVideo}, null, null);
            RateHelper.showToast(this.owner.adapter.ctx, this.owner.adapter.ctx.getString(2131689631));
        }

        return false;
    }
}
