/*
 * RecyclerView adapter for the saved-videos grid. Each cell shows a Glide thumbnail loaded from
 * the item's file path, and a tap opens VideoItemClickListener's popup for that item. The list and
 * context come from setData and must be set before the adapter is attached, because getItemCount
 * and binding read them directly.
 */
package crop.video.cut.save.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ui.MediaItem;
import app.ui.ThumbHolder;
import app.ui.VideoItemClickListener;

import java.io.File;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<ThumbHolder> {
    public List<MediaItem> mData;
    public Context ctx;

    public DownloadFragment prent;

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(2131427454,parent,false);
        return new ThumbHolder(v);

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(ThumbHolder holder, final int position) {

        final MediaItem video = mData.get(position);
        if (holder == null) {
            return;
        }
        String source = video.firstValue;
        // firstValue is treated as a local file path, and Glide decodes the thumbnail from its
        // file URI.
        Glide.with(ctx).load(Uri.fromFile(new File(source))).into(holder.thumb);
        // Click listen
        holder.itemView.setOnClickListener(new VideoItemClickListener(this, video));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * The list is kept by reference, not copied, so changes made elsewhere show up after a notify.
     */
    public void setData(List<MediaItem> data, Context ctx) {
        this.mData = data;
        this.ctx = ctx;
    }


    public void setFramentObj(DownloadFragment fd ){
        this.prent=fd;
    }
}
