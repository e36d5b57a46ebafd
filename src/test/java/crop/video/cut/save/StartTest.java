/*
 * Robolectric tests of the splash screen EntryActivity and of AdConfig's remote config check. In
 * this test setup the interstitial loads, opens and closes through callbacks posted to the main
 * looper. Idling the looper therefore drives the splash through to launching MainActivity. The
 * tests set AdConfig's static fields directly, so those values are shared state between the app
 * code and each test.
 */
package crop.video.cut.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.AdConfig;
import app.core.FileUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The splash with its interstitial and analytics, and the ad-config check. */
public class StartTest extends AppTest {

    @Test
    public void splashHandsOverToMainWhenItsInterstitialCloses() {
        EntryActivity splash = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // Idling runs the interstitial's posted load, open and close callbacks, and closing the ad
        // is what leads to the switch to MainActivity.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The analytics agent here only writes debug logs under its tag, so a non-empty log shows
        // the splash called it.
        assertFalse(ShadowLog.getLogsForTag("MobclickAgent").isEmpty());
    }

    @Test
    public void goToMainWaitsWhileAnAdShowsAndLaunchesOnce() {
        AdConfig.appOpen = 0;
        EntryActivity splash = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // While an ad is flagged as showing, goToMain must start nothing.
        EntryActivity.setAdShown(splash, true);
        EntryActivity.goToMain(splash);
        assertNull(shadowOf(splash).getNextStartedActivity());

        EntryActivity.setAdShown(splash, false);
        EntryActivity.goToMain(splash);
        // goToMain is called twice, but the queue of started intents must hold exactly one: the
        // first read finds it and the second finds none.
        EntryActivity.goToMain(splash);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void fetchedConfigIsStoredAsUpstrAndAppliedAgainAtTheNextStart() throws Exception {
        File served = File.createTempFile("adconfig", ".json");
        // The served JSON sets only two keys, and nativeUnitId is absent from it. The check below
        // then proves that fields missing from the fetched config keep their current values.
        Files.write(served.toPath(), "{\"bannerUnitId\":\"fetched-banner\",\"downloadBannerOpen\":0}".getBytes("UTF-8"));
        AdConfig.nativeUnitId = "kept";
        // A file URI lets the fetch read the local temp file, so no network is needed.
        AdConfig.configUrl = served.toURI().toString();
        StartApplication app = (StartApplication) RuntimeEnvironment.getApplication();

        AdConfig.startConfigCheck();
        // The fetch finishes in the background, so the test idles until the fetched text has been
        // saved to the app file "upstr".
        idleUntil(() -> !FileUtils.readFile(app, "upstr").isEmpty());
        assertEquals("fetched-banner", AdConfig.bannerUnitId);
        assertEquals(0, AdConfig.downloadBannerOpen);
        assertEquals("kept", AdConfig.nativeUnitId);

        // The banner id is cleared and the application's onCreate is run again, so the banner id
        // can only come back from the saved "upstr" text being applied at start.
        AdConfig.bannerUnitId = "";
        app.onCreate();
        assertEquals("fetched-banner", AdConfig.bannerUnitId);
    }
}
