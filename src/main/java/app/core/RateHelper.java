package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import crop.video.cut.save.R;

import java.util.HashMap;

/**
 * Toasts, media path lookup and the one-time "rate this app" prompt.
 */
public class RateHelper {

    public static void showToast(Context ctx, String text) {
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns a map whose "path" is the file path behind uri: getPath() for a file Uri, the DATA
     * column for a content Uri. "path" stays null when it cannot be found; the map is never null.
     */
    public static HashMap<String, String> readMediaInfo(Context ctx, Uri uri) {
        HashMap<String, String> info = new HashMap<>();
        info.put("path", null);
        if (uri == null) {
            return info;
        }
        if ("file".equals(uri.getScheme())) {
            info.put("path", uri.getPath());
        } else if ("content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = ctx.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        info.put("path", cursor.getString(index));
                    }
                }
            } catch (Exception e) {
                // path stays null
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return info;
    }

    /**
     * Asks once for a rating: the "rate" preference records that it was asked, and then the
     * answer (yes / no). Yes opens the store page.
     */
    public static void maybeShowRatePrompt(Activity activity) {
        if (Prefs.getString2("rate") != null) {
            return;
        }
        Prefs.putString("rate", "asked");
        new AlertDialog.Builder(activity)
                .setMessage(R.string.rate_prompt)
                .setPositiveButton(R.string.yes, new RateYesListener(activity))
                .setNegativeButton(R.string.no, new RateNoListener())
                .show();
    }

    /**
     * Records "yes" and opens the app's store page, if a store is installed.
     */
    static class RateYesListener implements DialogInterface.OnClickListener {
        public final Activity activity;

        RateYesListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Prefs.putString("rate", "yes");
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    static class RateNoListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Prefs.putString("rate", "no");
        }
    }
}
