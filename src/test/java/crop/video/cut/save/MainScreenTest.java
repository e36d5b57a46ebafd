/*
 * Robolectric tests of MainActivity that check the tabs and download badge, the settings menu, the
 * exit prompt on back, the storage permission requests, the one-time rate prompt and when the
 * keyboard hides. Before each test a fresh activity is built and brought to the resumed state.
 * Each test then drives the screen directly or through Robolectric shadows and reads back what the
 * activity recorded. Where a check depends on posted work, such as a fragment switch or a dialog
 * button's effect, the test idles the main looper before asserting.
 */
package crop.video.cut.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The main screen. */
public class MainScreenTest extends AppTest {
    private MainActivity main;

    @Before
    public void start() {
        // setup() runs create, start and resume in order, so the activity's startup work has
        // already happened by the time a test begins. Later tests read the permission request and
        // the rate dialog made during startup and do no action of their own first.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsSwitchFragmentsAndTheDownloadTabClearsItsBadge() {
        assertTrue(main.fragments.get(0).isVisible());
        // The badge must be shown first, or the final isHidden check could pass without the tab
        // switch doing anything.
        main.updateBadges("New");
        assertFalse(main.downloadNums.isHidden());

        main.bottomNavigationBar.selectTab(1);
        // Idling the main looper lets the posted work from the tab switch run, so fragment
        // visibility is read after it has taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.fragments.get(1).isVisible());
        assertTrue(main.fragments.get(0).isHidden());
        assertTrue(main.downloadNums.isHidden());
    }

    @Test
    public void settingsItemOpensThePrivacyAddress() {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        // Robolectric records started intents instead of launching them, and
        // getNextStartedActivity takes the oldest recorded intent that has not yet been read.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(main.getString(R.string.privacy), opened.getDataString());
    }

    @Test
    public void backAsksFirstAndOnlyYesFinishes() {
        main.onBackPressed();
        // getLatestDialog returns the most recently shown dialog, and the AlertDialog's message
        // text sits in the view with the framework id android.R.id.message.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.exit_prompt), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        // A second back press shows a new dialog, so the latest dialog is fetched again rather
        // than reusing the one dismissed above.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void storagePermissionsAreAskedAgainAfterADenialButNotAfterAPermanentOne() {
        // The request was made during startup. The denial array below has two entries to match the
        // permissions asked, the first of which is read storage.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // With no rationale to show, a denial is permanent: the system would deny again at once.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // assertSame proves that no newer request was recorded, so the activity did not ask again
        // after a permanent denial.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());

        for (String permission : asked.requestedPermissions) {
            // With a rationale now due for every asked permission, the same denial counts as
            // temporary and should lead to asking again.
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("RationaleDialogFragmentCompat"));
    }

    @Test
    public void ratePromptShowsOnlyOnce() {
        // Right after setup, the latest dialog is expected to be the rate prompt.
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.rate_prompt), ((TextView) rate.findViewById(android.R.id.message)).getText().toString());

        // A second activity is built and set up. If it showed the prompt again, the latest dialog
        // would be a different object, so assertSame shows that the decision outlives the first
        // activity.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void keyboardHidesOnlyForTouchesOutsideAnEditText() {
        EditText edit = new EditText(main);
        // The layout gives the edit text bounds of x 0 to 300 and y 0 to 100. A touch at (150, 50)
        // therefore falls inside it, and one at (150, 150) falls below it.
        edit.layout(0, 0, 300, 100);
        assertFalse(main.isShouldHideInput(edit, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 50, 0)));
        assertTrue(main.isShouldHideInput(edit, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0)));
        // A plain View that is not an EditText gives false even for a touch outside its bounds.
        assertFalse(main.isShouldHideInput(new View(main), MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0)));
    }
}
