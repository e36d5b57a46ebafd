/*
 * Sets up app-wide state when the process starts. It stores itself in a static for getAppContext
 * and applies ad settings saved in the file upstr. It then registers the ad SDK's test device list
 * and initializes the SDK. The static videoList is later filled by MainActivity.
 */
package crop.video.cut.save;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import app.ui.MediaItem;
import app.core.AdConfig;
import app.core.FileUtils;
import app.core.MessageHandler;
import crop.video.cut.save.common.AdInitListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class StartApplication extends Application {
    public static ArrayList<MediaItem> videoList=new ArrayList<>();
    public static StartApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        new MessageHandler(Looper.getMainLooper());
        // getAppContext reads this field. MainActivity.onCreate calls it, and that runs only after
        // Application.onCreate.
        instance=this;
        String updateConfig= FileUtils.readFile(this,"upstr");
        // Only non-empty file content is parsed. Any parse or apply error is ignored, which leaves
        // AdConfig as it was.
        if(!updateConfig.equals("")){
            try {
                JSONObject obj=new JSONObject(updateConfig);
                AdConfig.applyConfig(obj);
            } catch (Exception e) {
            }
        }

        try {
            // Read after applyConfig, so a value from the saved config takes effect here.
            List<String> appIdList = Arrays.asList(AdConfig.appKey);
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(appIdList).build();
            MobileAds.setRequestConfiguration(configuration);

            AdInitListener initListener = new AdInitListener(this);
            MobileAds.initialize(this, initListener);
        }catch (Exception e){

        }
    }

    //为了在别的类中能拿到application的Context，我们提供一个静态get的方法。
    public static final Context getAppContext(){
        return instance.getApplicationContext();
    }

}
