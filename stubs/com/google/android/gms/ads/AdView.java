// Stand-in for the Google Mobile Ads banner view (the ad service is not run here): once a request
// is loaded it shows a plain grey placeholder reading "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public void setAdUnitId(String unitId) {
        this.adUnitId = unitId;
    }

    /** Loads at once: shows the placeholder. */
    public void loadAd(AdRequest request) {
        int heightDp = adSize != null ? adSize.getHeight() : 50;
        int heightPx = (int) (heightDp * getResources().getDisplayMetrics().density);
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
    }
}
