/*
 * Looks up the thumbnail ImageView of an inflated grid cell once, by R.id.thumb, so binding never
 * has to search the view again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import crop.video.cut.save.R;

/**
 * A grid cell showing one video thumbnail.
 */
public class ThumbHolder extends RecyclerView.ViewHolder {
    public ImageView thumb;

    public ThumbHolder(View itemView) {
        super(itemView);
        thumb = itemView.findViewById(R.id.thumb);
    }
}
