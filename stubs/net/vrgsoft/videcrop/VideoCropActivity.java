// Stand-in for the VideoCrop library's crop screen (not served on Maven Central): there is no crop
// engine at hand, so it copies the input video to the output file and returns that file.
package net.vrgsoft.videcrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCropActivity extends Activity {
    public static final String EXTRA_INPUT_PATH = "inputPath";
    public static final String EXTRA_OUTPUT_PATH = "outputPath";

    /** An Intent for this screen, with the input and output paths as extras. */
    public static Intent a(Context ctx, String inputPath, String outputPath) {
        Intent intent = new Intent(ctx, VideoCropActivity.class);
        intent.putExtra(EXTRA_INPUT_PATH, inputPath);
        intent.putExtra(EXTRA_OUTPUT_PATH, outputPath);
        return intent;
    }

    /**
     * Unlike the library's screen, which shows the video and lets the user choose the crop, this
     * stub finishes within onCreate and sets no layout. It either cancels on a missing or
     * unreadable input or returns a copy of the input at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String inputPath = getIntent().getStringExtra(EXTRA_INPUT_PATH);
        String outputPath = getIntent().getStringExtra(EXTRA_OUTPUT_PATH);
        File input = TextUtils.isEmpty(inputPath) ? null : new File(inputPath);
        if (input == null || !input.isFile() || !input.canRead()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File output;
        if (TextUtils.isEmpty(outputPath)) {
            File dir = getExternalFilesDir(null);
            if (dir == null) {
                dir = getFilesDir();
            }
            output = new File(dir, "crop_" + System.currentTimeMillis() + ".mp4");
        } else {
            output = new File(outputPath);
        }
        try {
            copy(input, output);
        } catch (IOException e) {
            Log.w("VideoCropActivity", "copy failed", e);
            output.delete();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra("filePath", output.getAbsolutePath());
        result.putExtra("title", output.getName());
        setResult(RESULT_OK, result);
        finish();
    }

    private static void copy(File from, File to) throws IOException {
        File parent = to.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
