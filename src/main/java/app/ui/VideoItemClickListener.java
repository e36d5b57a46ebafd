package app.ui;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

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
        PopupMenu popup = new PopupMenu(this.adapter.ctx, v);
        popup.getMenuInflater().inflate(2131492864, popup.getMenu());

        // Reaches the private "mPopup" field by reflection to call setForceShowIcon(true). If the field is
        // missing or inaccessible, the error is logged and the menu still opens.
        try {
            Field field = popup.getClass().getDeclaredField("mPopup");
            field.setAccessible(true);
            ((MenuPopupHelper) field.get(popup)).setForceShowIcon(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The listener is set before the menu is shown.
        popup.setOnMenuItemClickListener(new VideoMenuItemListener(this));
        popup.show();
    }
}
