package com.dorranix.live.ui.widget.livefloatflag;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a gift float flag that pops back from 1.3x to its size when its entry animation ends
 * (AnimationListenerImpl mode 1 plays the pop).
 */
public class MagicTextViewKiwi extends AppCompatTextView {
    public MagicTextViewKiwi(Context context) {
        super(context);
    }

    public MagicTextViewKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
