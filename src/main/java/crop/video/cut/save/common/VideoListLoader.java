package crop.video.cut.save.common;

import c.b.a.h_2;

import crop.video.cut.save.MainActivity;

import app.ui.MediaItem;

import java.util.ArrayList;

/**
 * Fixes h_2's type parameter to ArrayList<MediaItem>. The constructor argument is not kept.
 */
public class VideoListLoader extends h_2<ArrayList<MediaItem>> {
    public VideoListLoader(MainActivity videoHome) {
    }
}
