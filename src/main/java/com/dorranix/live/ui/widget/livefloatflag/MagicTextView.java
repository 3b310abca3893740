package com.dorranix.live.ui.widget.livefloatflag;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a gift float flag that pops back from 1.3x to its size when its entry animation ends
 * (AnimationListenerImpl mode 1 plays the pop).
 */
public class MagicTextView extends AppCompatTextView {
    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
