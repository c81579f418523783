// Stand-in for the Google Mobile Ads banner: a plain view from the layout that takes the request and
// logs it, since there is no ad service here to fetch a banner from.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private static final String TAG = "AdView";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i(TAG, "banner requested");
    }
}
