/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): serves no ads. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as asked, at the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always 50 high; the SDK scales the height to the width.
        return new AdSize(width, 50);
    }
}
