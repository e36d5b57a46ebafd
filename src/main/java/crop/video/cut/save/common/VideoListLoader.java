package crop.video.cut.save.common;

import com.alibaba.fastjson.TypeReference;

import crop.video.cut.save.MainActivity;

import app.ui.MediaItem;

import java.util.ArrayList;

/**
 * Fixes TypeReference's type parameter to ArrayList<MediaItem>. The constructor argument is not kept.
 */
public class VideoListLoader extends TypeReference<ArrayList<MediaItem>> {
    public VideoListLoader(MainActivity videoHome) {
    }
}
