/*
 * Robolectric tests that the main screen's native ad, the download tab's banner and the play
 * screen's interstitial appear only while their AdConfig switches are 1. AppTest resets every
 * switch to 1 before each test, so a test turns an ad off by assigning 0 before it builds or
 * resumes the activity.
 */
package crop.video.cut.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.core.AdConfig;
import app.ui.VideoHomeFragment;

import crop.video.cut.save.ui.DownloadFragment;
import crop.video.cut.save.ui.PlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Each ad behind its AdConfig switch (the splash's interstitial: StartTest). */
public class AdsTest extends AppTest {

    /**
     * Selecting tab 1 and idling the main looper lets the download fragment build its view and run
     * its posted ad work before anything is counted.
     */
    private static MainActivity mainOnDownloadTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationBar.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static int shownAds(MainActivity main) {
        View nativeAd = ((VideoHomeFragment) main.fragments.get(0)).adTemplate;
        ViewGroup banner = (ViewGroup) ((DownloadFragment) main.fragments.get(1)).adView.getChildAt(0);
        // Adds 1 for a visible native template to the number of views inside the banner's first
        // child; with both switches on the sum is 2, and with both off it is 0.
        return (nativeAd.getVisibility() == View.VISIBLE ? 1 : 0) + banner.getChildCount();
    }

    @Test
    public void nativeAdAndBannerShowWhenSwitchedOn() {
        assertEquals(2, shownAds(mainOnDownloadTab()));
    }

    @Test
    public void nativeAdAndBannerStayOutWhenSwitchedOff() {
        AdConfig.mainNativeOpen = AdConfig.downloadBannerOpen = 0;
        assertEquals(0, shownAds(mainOnDownloadTab()));
    }

    @Test
    public void pausedPlaybackShowsTheInterstitialAndLoadsTheNextWhileSwitchedOn() {
        ActivityController<PlayActivity> play = Robolectric.buildActivity(PlayActivity.class, new Intent()).setup();
        play.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.get().interstitialAd.isLoaded());

        // With the switch at 0, another resume and pause must leave no interstitial loaded.
        AdConfig.interstitialOpen = 0;
        play.resume().pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(play.get().interstitialAd.isLoaded());
    }
}
