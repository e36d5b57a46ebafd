/*
 * Tests the home tab's two ways to reach a video, and the crop that follows, against a row
 * inserted into Robolectric's media store. The select route opens SelectVideoActivity and waits
 * for its grid to fill. The pick route returns the row's content Uri as an activity result. Both
 * routes must end in an intent for VideoCropActivity. A finished crop must add the video to
 * StartApplication.videoList and store it, so that a new MainActivity reads it back.
 */
package crop.video.cut.save;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.core.RateHelper;
import app.ui.MediaItem;
import app.ui.VideoHomeFragment;

import crop.video.cut.save.ui.SelectVideoActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import net.vrgsoft.videcrop.VideoCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** With a video in the host's media store: the home tab's two ways to it, the crop, and the list kept across starts. */
public class HomeTest extends AppTest {
    private MainActivity main;
    private VideoHomeFragment home;
    private File video;
    private Uri row;

    @Before
    public void start() throws Exception {
        // The permissions are granted before MainActivity is built, so the screens under test find
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (VideoHomeFragment) main.fragments.get(0);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "clip.mp4");
        row = main.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // The store assigns the new row a DATA path; the test reads it back and writes three bytes
        // there, so a real file stands behind the row.
        try (Cursor cursor = main.getContentResolver().query(row, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            video = new File(cursor.getString(0));
        }
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{1, 2, 3});
    }

    @Test
    public void videoTappedInTheSelectScreenGoesToTheCropScreen() throws Exception {
        home.selectVideoButton.performClick();
        ShadowActivity.IntentForResult select = shadowOf(main).getNextStartedActivityForResult();
        // Only the low 16 bits are compared, because a request started from a fragment carries the
        // fragment's index in the upper bits; for example, 200 stays 200 after masking.
        assertEquals(200, select.requestCode & 0xffff);
        SelectVideoActivity screen = Robolectric.buildActivity(SelectVideoActivity.class, select.intent).setup().get();
        // The grid is filled by posting to the main looper from another thread, so the looper is
        // idled until a video appears or five seconds pass.
        idleUntil(() -> !screen.videos.isEmpty());
        firstCell(screen.recyclerView).performClick();
        assertEquals(video.getPath(), shadowOf(screen).getResultIntent().getStringExtra("filepath"));

        // The select screen's result is passed to MainActivity by hand, as the host would do when
        // that screen finishes.
        shadowOf(main).receiveResult(select.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(VideoCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(300, crop.requestCode & 0xffff);
    }

    @Test
    public void pickedVideoIsCroppedIntoTheListAndReadBackAtTheNextStart() throws Exception {
        home.pickVideoButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(600, pick.requestCode & 0xffff);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(row));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        VideoCropActivity cropper = Robolectric.buildActivity(VideoCropActivity.class, crop.intent).create().get();
        // The cropper is only created, not shown, and whatever result it has set is forwarded as
        // the crop's result.
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        MediaItem kept = StartApplication.videoList.get(0);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(kept.firstValue).toPath()));
        // downloadNums must be showing once an item has been kept.
        assertFalse(main.downloadNums.isHidden());

        // Clearing the static list and building a fresh MainActivity shows that the item is read
        // back from storage and not just left in memory.
        StartApplication.videoList = new ArrayList<>();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(kept.firstValue, StartApplication.videoList.get(0).firstValue);
        assertEquals(kept.secondValue, StartApplication.videoList.get(0).secondValue);
    }

    @Test
    public void pickedUriWithoutAPathShowsAToast() {
        home.pickVideoButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nobody/1")));

        // When the Uri gives no path, no crop is started and only the toast is shown.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals(main.getString(R.string.cannot_read_video), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fileUriMapsToItsPath() {
        // A file Uri maps straight to its getPath(), without any media store lookup.
        assertEquals(video.getPath(), RateHelper.readMediaInfo(main, Uri.fromFile(video)).get("path"));
    }
}
