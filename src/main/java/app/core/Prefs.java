package app.core;

import android.content.SharedPreferences;

import crop.video.cut.save.StartApplication;

/**
 * String values in the "prefs" shared preferences of the application context.
 */
public class Prefs {

    private static SharedPreferences prefs() {
        return StartApplication.getAppContext().getSharedPreferences("prefs", 0);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * The stored value, or null when key is absent.
     */
    public static String getString2(String key) {
        return prefs().getString(key, null);
    }
}
