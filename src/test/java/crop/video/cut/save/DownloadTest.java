/*
 * Tests the download tab against one saved video. start writes a three-byte file into the app's
 * files folder, registers it in StartApplication.videoList, builds MainActivity and switches to
 * tab 1. Each test then taps the cell and, through choose, picks one of the four popup actions. It
 * checks that action's effect on one of these: the player intent, the list and its "videolist"
 * preference, the share chooser, or the copy in DCIM/Camera.
 */
package crop.video.cut.save;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;

import app.core.Prefs;
import app.ui.MediaItem;

import crop.video.cut.save.ui.DownloadFragment;
import crop.video.cut.save.ui.PlayActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The download tab's list and each item's popup menu. */
public class DownloadTest extends AppTest {
    private MainActivity main;
    private DownloadFragment download;
    private MediaItem item;

    @Before
    public void start() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crop_1.mp4");
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        item = new MediaItem();
        item.firstValue = video.getPath();
        item.secondValue = "clip.mp4";
        // The item is added before the activity is built, so the fragment's list starts with
        // exactly this one entry.
        StartApplication.videoList.add(item);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationBar.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        download = (DownloadFragment) main.fragments.get(1);
    }

    /** Taps the thumbnail and picks id from the popup menu of four actions that opens. */
    private void choose(int id) {
        firstCell(download.packRecyclerView).performClick();
        // The menu is taken from the latest popup window Robolectric recorded; its content is a
        // ListView whose items are MenuItems.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(4, menu.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == id) {
                // The click goes to the position whose item id matches, so the test does not
                // depend on the order of the menu.
                menu.performItemClick(null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playOpensThePlayerOnTheFile() {
        choose(R.id.play);
        Intent play = shadowOf(main).getNextStartedActivity();
        // The started intent is fed into a real PlayActivity to check which path the video view
        // plays.
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        assertEquals(item.firstValue, shadowOf(player.videoView).getVideoPath());
        assertTrue(player.videoView.isPlaying());
    }

    @Test
    public void removeDropsTheItemFromListAndStore() {
        choose(R.id.delete);
        assertTrue(StartApplication.videoList.isEmpty());
        // The store is rewritten too, and the emptied list is kept as the JSON text "[]".
        assertEquals("[]", Prefs.getString2("videolist"));
        assertEquals(0, download.packRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsAContentUriThroughAChooser() throws Exception {
        ComponentName receiver = new ComponentName("other.app", "other.app.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("video/*");
        // Registers an activity that accepts video sends, so the share intent has a target to
        // resolve to.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(receiver);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(receiver, filter);

        choose(R.id.share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void saveCopiesIntoTheCameraFolderUnderItsTitle() throws Exception {
        choose(R.id.save);
        // The copy is named after the item's title (secondValue), not after the source file
        // crop_1.mp4.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip.mp4");
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(saved.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
        assertEquals(main.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());

        // A copy that fails is neither scanned nor reported as saved.
        new File(item.firstValue).delete();
        saved.delete();
        choose(R.id.save);
        assertFalse(saved.exists());
        // Both counts are left over from the first save, one toast and one scanned path, so the
        // failed copy added neither.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }

    @Test
    public void becomingVisibleBeforeItsViewExistsIsHarmless() {
        // A fragment that has no view yet must not throw when it receives a visibility hint.
        DownloadFragment.newInstance("", "").setUserVisibleHint(true);
    }
}
