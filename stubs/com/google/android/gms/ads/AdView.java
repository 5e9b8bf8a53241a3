/* Ad stand-in (no ad service here): com.google.android.gms.ads.AdView (a banner that never fills). */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
