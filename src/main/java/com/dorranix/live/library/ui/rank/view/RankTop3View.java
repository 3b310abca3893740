/*
 * Third-place rank item view that only supplies the layout view_rank_top3 and the value 3 to
 * RankUserItemView.
 */
package com.dorranix.live.library.ui.rank.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;

import com.dorranix.live.R;

import unnamed.RankUserItemView;

public final class RankTop3View extends RankUserItemView {
    public RankTop3View(Context context) {
        this(context, null, 0, 6, null);
    }

    public RankTop3View(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Bit 2 of mask substitutes null attrs and bit 4 substitutes style 0, the defaults the shorter
     * constructors ask for.
     */
    public RankTop3View(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public RankTop3View(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, R.layout.view_rank_top3, 3);
    }
}
