/*
 * Shows a splash screen that starts the ad config check, prepares an interstitial ad and starts a
 * SplashDelayTask thread, then hands off to MainActivity through goToMain. Three flags coordinate
 * the hand-off. launched stops goToMain from opening MainActivity twice. adShown blocks the
 * hand-off while an ad is showing. adAllowed is cleared by goToMain so that showAd shows nothing
 * after the switch. setAdShown lets outside code reset adShown, so that a later goToMain can go
 * through.
 */
package crop.video.cut.save;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import crop.video.cut.save.common.BaseActivity;
import crop.video.cut.save.common.EntryAdListener;
import crop.video.cut.save.common.SplashDelayTask;

import app.core.AdConfig;

public class EntryActivity extends BaseActivity {
    public InterstitialAd interstitialAd;
    public boolean launched = false;
    public boolean adAllowed=true;
    public boolean adShown=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);

        // Zero for both animation ids turns off the transition, so the splash appears without
        // animation.
        overridePendingTransition(0,0);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        AdConfig.startConfigCheck();
        try{
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AdConfig.bannerUnitId);
            interstitialAd.setAdListener(new EntryAdListener(this));
        }catch(Throwable t){
            // Any failure while building the ad leaves interstitialAd null. Both the load step and
            // showAd check for null, so the splash carries on without an ad.
            interstitialAd = null;
        }
        // The request step runs only when AdConfig.appOpen is 1, the same flag showAd checks
        // before calling show(), and the ad was set up.
        if(AdConfig.appOpen==1 && interstitialAd!=null){
            AdRequest.Builder builder1 = new AdRequest.Builder();

            String appId = AdConfig.appKey;
            builder1.addTestDevice(appId);
            AdRequest adRequest = builder1.build();
            interstitialAd.loadAd(adRequest);
        }

        new Thread(new SplashDelayTask(this)).start();
    }

    public void showAd(){
        Log.d("msg","msg:ad show"+AdConfig.appOpen);
        // All three must hold: the ad was built, it finished loading, and goToMain has not yet
        // cleared adAllowed.
        if(interstitialAd!=null && interstitialAd.isLoaded() && adAllowed){
            if(AdConfig.appOpen==1){
                interstitialAd.show();
                adShown=true;
            }
        }
    }

    public static void goToMain(EntryActivity act){
        // Does nothing if MainActivity was already launched or an ad is up. For example, once
        // showAd sets adShown, every call returns at once until setAdShown(act, false).
        if(!act.launched&&!act.adShown) {
            act.adAllowed=false;
            act.launched = true;
            Intent it = new Intent(act, MainActivity.class);
            act.startActivity(it);
            act.finish();
            act.overridePendingTransition(0, 0);
        }
    }

    /**
     * Returns the value it was given, so a caller can use the assignment inline.
     */
    public static boolean setAdShown(EntryActivity act, boolean adShown){
        act.adShown = adShown;
        return adShown;
    }

    @Override
    public void onPause() {
        super.onPause();
        // An Exception from the analytics call is swallowed so it cannot abort the lifecycle
        // callback.
        try{
            MobclickAgent.onPause(this);
        }catch(Exception e){
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            MobclickAgent.onResume(this);
        }catch(Exception e){
        }
    }
}
