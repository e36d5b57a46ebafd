/*
 * Base activity that makes the toolbar's up arrow act like the back button and reports the event
 * as handled.
 */
package crop.video.cut.save.common;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
