package crop.video.cut.save;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import c.e.b.c.a.o;
import c.e.b.c.e.a.ima;

import app.ui.MediaItem;
import app.core.AdConfig;
import app.core.FileUtils;
import app.core.MessageHandler;
import crop.video.cut.save.common.AdInitListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * instance is set in onCreate, so getAppContext throws NullPointerException if it is called before
 * then.
 */
public class StartApplication extends Application {
    public static ArrayList<MediaItem> videoList=new ArrayList<>();
    public static StartApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        new MessageHandler(Looper.getMainLooper());
        instance=this;
        // A stored "upstr" config is applied before the setup below, so that setup reads the
        // updated AdConfig.appKey. Empty content skips this step, and bad JSON is ignored.
        String updateConfig= FileUtils.readFile(this,"upstr");
        if(!updateConfig.equals("")){
            try {
                JSONObject obj=new JSONObject(updateConfig);
                AdConfig.applyConfig(obj);
            } catch (Exception e) {
            }
        }

        try {
            List<String> deviceList = new ArrayList<>();
            // The device list always holds exactly one entry, AdConfig.appKey.
            List<String> appIdList = Arrays.asList(AdConfig.appKey);
            deviceList.clear();
            if (appIdList != null) {
                deviceList.addAll(appIdList);
            }
            o configuration = new o(-1, -1, null, deviceList, null);
            ima.c().a(configuration);

            AdInitListener initListener = new AdInitListener(this);
            ima.c().a(this, null, initListener);
        }catch (Exception e){

        }
    }

    //为了在别的类中能拿到application的Context，我们提供一个静态get的方法。
    public static final Context getAppContext(){
        return instance.getApplicationContext();
    }

}
