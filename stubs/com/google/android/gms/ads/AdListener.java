/* Stand-in for the Google Mobile Ads listener (see AdView): subclasses override what they need. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdLoaded() {}
}
