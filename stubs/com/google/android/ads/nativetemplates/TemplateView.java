// Stand-in for the Google native templates view (not served on Maven Central): once given a native
// ad it shows a plain grey placeholder reading "Ad".
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public NativeTemplateStyle styles;
    public UnifiedNativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    /**
     * The library's TemplateView fills its template with the ad's headline, icon and other assets.
     * This stub ignores the ad's content altogether.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
        this.nativeAd = ad;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        int minHeight = (int) (50 * getResources().getDisplayMetrics().density);
        placeholder.setMinHeight(minHeight);
        removeAllViews();
        addView(placeholder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
