// Stand-in for the Google Mobile Ads initialization status (the ad service is not run here):
// carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
