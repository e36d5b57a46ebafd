/*
 * Plays one video file, whose path arrives in the "mpath" extra, with standard media controls. It
 * also prepares an interstitial ad that is shown when the activity pauses. The ad is loaded only
 * when AdConfig.interstitialOpen is 1; otherwise showInterstitial finds nothing to show. The
 * toolbar's navigation click goes to PlayCloseListener.
 */
package crop.video.cut.save.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.core.AdConfig;
import app.ui.AdCloseCallback;
import app.ui.PlayCloseListener;

public class PlayActivity extends AppCompatActivity {
    public VideoView videoView;
    public MediaController mediaController;
    public InterstitialAd interstitialAd;


    /**
     * Does nothing if the ad object was never created or no ad is loaded.
     */
    public void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427359);

        Toolbar tools = findViewById(2131231181);
        setSupportActionBar(tools);
        tools.setTitle(2131689615);
        tools.setNavigationOnClickListener(new PlayCloseListener(this));

        final String path =getIntent().getStringExtra("mpath");

        this.videoView=findViewById(2131231208);
        mediaController=new MediaController(this);
        // With a null or empty path, the player is left unset and nothing plays.
        if(!TextUtils.isEmpty(path))
        {
            videoView.setVideoPath(path);
            videoView.setMediaController(mediaController);
            videoView.seekTo(0);
            videoView.requestFocus();
            videoView.start();
        }

        // A failure while creating the ad leaves no ad, so playback setup is not interrupted.
        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AdConfig.rewardUnitId);

            interstitialAd.setAdListener(new AdCloseCallback(this));
        } catch (Throwable throwable) {
            interstitialAd = null;
        }
        // Loading needs both the switch set to 1 and an ad object that was created without error.
        if (AdConfig.interstitialOpen == 1 && interstitialAd != null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice(AdConfig.appKey);
            AdRequest adRequest = builder.build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause, including leaving the screen, shows the interstitial if one has finished
        // loading.
        showInterstitial();
    }
}
