// Stand-in for the Google Mobile Ads banner view (not served on Maven Central): once a request is
// loaded it shows a plain grey placeholder reading "Ad".
package c.e.b.c.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class g_2 extends FrameLayout {
    public f_2 adSize;
    public String adUnitId;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String unitId) {
        this.adUnitId = unitId;
    }

    /** Loads at once: shows the placeholder. */
    public void a(e_2 request) {
        int heightDp = adSize != null ? adSize.height : 50;
        int heightPx = (int) (heightDp * getResources().getDisplayMetrics().density);
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
    }
}
