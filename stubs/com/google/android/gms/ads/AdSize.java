// Stand-in for the Google Mobile Ads ad size (the ad service is not run here): width and height in dp.
package com.google.android.gms.ads;

public class AdSize {
    /** The standard banner, 320x50. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
