package crop.video.cut.save;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AdConfig;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: Robolectric hosts the app; the app's static state starts as at a fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshStart() {
        StartApplication.videoList = new ArrayList<>();
        AdConfig.appOpen = AdConfig.interstitialOpen = AdConfig.mainNativeOpen = AdConfig.downloadBannerOpen = 1;
        AdConfig.configUrl = "";
    }

    /** Runs the main looper until done holds (background threads post to it), at most 5 s. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays the grid out as a screen would and returns its first cell. */
    static View firstCell(RecyclerView grid) {
        grid.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid.getChildAt(0);
    }
}
