/*
 * Runs the app inside Robolectric the way a launcher would and prints what ends up on screen; it
 * is for manual use and checks nothing. It follows the launch intent through at most two
 * activities, idling the main looper until each one starts the next or six seconds pass. It then
 * prints the last activity's class, its toolbar title and the labels of its bottom tabs.
 */
package crop.video.cut.save;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start, not part of the test run: Robolectric plays the host. It creates
 * StartApplication from the manifest, starts the launcher activity the manifest declares, waits
 * out the splash and prints the screen that it hands over to.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // There are at most two hops, the launcher activity and the screen it starts; the loop
        // also stops early when an activity starts nothing within its six seconds, because intent
        // is then null.
        for (int i = 0; intent != null && i < 2; i++) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Started " + type.getSimpleName() + " (application " + app.getClass().getSimpleName() + ")");
            long end = System.currentTimeMillis() + 6000;
            // Sleeping gives background threads time to post to the main looper, and idling runs
            // whatever they posted.
            while ((intent = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName()
                + ", toolbar title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle()
                + ", tabs: " + labels(activity.findViewById(R.id.bottom_navigation_bar)));
    }

    private static String labels(View view) {
        if (view instanceof TextView) {
            // A TextView with empty text adds nothing, so only labelled views appear, each one in
            // brackets.
            return ((TextView) view).getText().length() > 0 ? "[" + ((TextView) view).getText() + "] " : "";
        }
        StringBuilder text = new StringBuilder();
        // Walks all children depth-first; a view that is neither a TextView nor a ViewGroup gives
        // an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(labels(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
