package app.core;

import android.os.Message;
import android.util.Log;

import java.net.URL;

import org.json.JSONObject;

/**
 * Ad settings. The switches are on when they equal 1. applyConfig and startConfigCheck let a
 * remote (or file) JSON object replace any of these values by field name.
 */
public class AdConfig {
    public static String appKey = "";
    public static String bannerUnitId = "";
    public static String rewardUnitId = "";
    public static String nativeUnitId = "";

    public static int appOpen = 1;
    public static int interstitialOpen = 1;
    public static int mainNativeOpen = 1;
    public static int downloadBannerOpen = 1;

    /**
     * Address of the config (http: or file: URL). Empty means no check.
     */
    public static String configUrl = System.getProperty("adconfig.url", "");

    /**
     * Sets each field whose name is a key of obj; absent keys leave the field as it is.
     */
    public static void applyConfig(JSONObject obj) {
        appKey = obj.optString("appKey", appKey);
        bannerUnitId = obj.optString("bannerUnitId", bannerUnitId);
        rewardUnitId = obj.optString("rewardUnitId", rewardUnitId);
        nativeUnitId = obj.optString("nativeUnitId", nativeUnitId);
        appOpen = obj.optInt("appOpen", appOpen);
        interstitialOpen = obj.optInt("interstitialOpen", interstitialOpen);
        mainNativeOpen = obj.optInt("mainNativeOpen", mainNativeOpen);
        downloadBannerOpen = obj.optInt("downloadBannerOpen", downloadBannerOpen);
    }

    /**
     * Reads configUrl on a background thread and posts the text to MessageHandler.instance,
     * which stores and applies it on the main thread. Does nothing when configUrl is empty.
     */
    public static void startConfigCheck() {
        if (configUrl == null || configUrl.isEmpty()) {
            return;
        }
        new Thread(new FetchTask(configUrl)).start();
    }

    /**
     * Downloads the whole config text; failures are logged and dropped.
     */
    static class FetchTask implements Runnable {
        public final String url;

        FetchTask(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            try {
                String text = FileUtils.readStream(new URL(url).openStream());
                Message.obtain(MessageHandler.instance, 0, text).sendToTarget();
            } catch (Exception e) {
                Log.d("AdConfig", "config check failed: " + e);
            }
        }
    }
}
