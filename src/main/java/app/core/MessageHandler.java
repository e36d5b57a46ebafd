package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import crop.video.cut.save.StartApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main-thread receiver for the config text fetched by AdConfig.startConfigCheck. The newest
 * instance is kept in instance, which is how StartApplication hands it on.
 */
public class MessageHandler extends Handler {
    public static MessageHandler instance;

    public MessageHandler(Looper looper) {
        super(looper);
        instance = this;
    }

    /**
     * Valid JSON in msg.obj is applied and stored as the private file "upstr"; anything else is
     * ignored and nothing is stored.
     */
    @Override
    public void handleMessage(Message msg) {
        String text = (String) msg.obj;
        try {
            AdConfig.applyConfig(new JSONObject(text));
            FileUtils.writeFile(StartApplication.getAppContext(), "upstr", text);
        } catch (JSONException e) {
        }
    }
}
