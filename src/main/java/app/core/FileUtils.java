package app.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

/**
 * Small helpers for the app's private files and for copying streams.
 */
public class FileUtils {

    /**
     * The text of the private file name, or "" when it does not exist or cannot be read.
     */
    public static String readFile(Context ctx, String name) {
        try {
            return readStream(ctx.openFileInput(name));
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The whole UTF-8 text of in, which is closed.
     */
    public static String readStream(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        try {
            Reader reader = new InputStreamReader(in, "UTF-8");
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
        } finally {
            in.close();
        }
        return sb.toString();
    }

    /**
     * Replaces the private file name with text (UTF-8). Failures are logged.
     */
    public static void writeFile(Context ctx, String name, String text) {
        try {
            OutputStream out = ctx.openFileOutput(name, Context.MODE_PRIVATE);
            try {
                out.write(text.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.d("FileUtils", "write failed: " + e);
        }
    }

    /**
     * Copies in to the file out and closes out; the caller closes in.
     */
    public static void copyStream(InputStream in, File out) throws IOException {
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
        } finally {
            os.close();
        }
    }
}
