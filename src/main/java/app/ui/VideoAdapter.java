/*
 * Shows each MediaFile in items as a thumbnail that Glide loads from its local file. Cells are
 * inflated from R.layout.video_item into ThumbHolder, and each bind gives the cell a PickListener
 * carrying its path, so a tap calls activity.returnVideoPath with that path.
 */
package app.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.core.MediaFile;

import crop.video.cut.save.R;
import crop.video.cut.save.ui.SelectVideoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Thumbnail grid of device videos; tapping one returns its path through the activity.
 */
public class VideoAdapter extends RecyclerView.Adapter<ThumbHolder> {
    public final SelectVideoActivity activity;
    /**
     * Starts empty and getItemCount reads its size, so changes appear only after the adapter is
     * notified.
     */
    public ArrayList<MediaFile> items = new ArrayList<MediaFile>();

    public VideoAdapter(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; parent is passed
        // only so the cell's layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new ThumbHolder(v);
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        String path = items.get(position).path;
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(holder.thumb);
        // A new listener is made on every bind, so a recycled cell reports the path it shows now
        // and not the one it held first.
        holder.itemView.setOnClickListener(new PickListener(activity, path));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Hands the tapped video's path back to the activity.
     */
    static class PickListener implements View.OnClickListener {
        public final SelectVideoActivity activity;
        public final String path;

        PickListener(SelectVideoActivity activity, String path) {
            this.activity = activity;
            this.path = path;
        }

        @Override
        public void onClick(View v) {
            activity.returnVideoPath(path);
        }
    }
}
