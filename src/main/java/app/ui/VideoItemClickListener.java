package app.ui;

import android.view.View;

import b.b.e.a.s;
import b.b.f.ca;

import crop.video.cut.save.ui.DownloadAdapter;

import java.lang.reflect.Field;

/**
 * Opens the popup menu for the clicked thumbnail.
 */
public class VideoItemClickListener implements View.OnClickListener {

    public final MediaItem video;
    public final DownloadAdapter adapter;

    public VideoItemClickListener(DownloadAdapter downloadAdapter, MediaItem video) {
        this.adapter = downloadAdapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        ca popup = new ca(this.adapter.ctx, v);
        new b.b.e.f_2(popup.a).inflate(2131492864, popup.b_4);

        // Reaches the private "mPopup" field by reflection to call a(true). If the field is
        // missing or inaccessible, the error is logged and the menu still opens.
        try {
            Field field = popup.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            ((s) field.get(popup)).a(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The listener is set before the menu is shown.
        popup.d = new VideoMenuItemListener(this);
        popup.c.d();
    }
}
