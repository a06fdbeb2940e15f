package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner: hidden until a banner is requested, then a plain placeholder.
 */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void b(g3.g_2 request) {
        setText("Advertisement");
        setBackgroundColor(0xFFFFE082);
        setVisibility(VISIBLE);
    }
}
