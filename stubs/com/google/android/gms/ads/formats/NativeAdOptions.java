// Stand-in for the Google Mobile Ads native ad options and their builder (the ad service is not
// run here): the defaults, with nothing to set.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
