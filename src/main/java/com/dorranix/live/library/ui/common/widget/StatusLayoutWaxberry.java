/*
 * Relative container that appends a bottom-pinned loading-more row after XML inflation and gives
 * itself a fixed id and fill-parent size. Two XML attributes feed it, a bottom padding and a
 * background color, both read once at construction. When the padding is positive it is applied and
 * a hierarchy-change listener is installed.
 */
package com.dorranix.live.library.ui.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorranix.live.R;

import unnamed.HierarchyChangeAdapter;
import unnamed.WeakTargetHandler;
import unnamed.WidgetAttrIds;

public class StatusLayoutWaxberry extends RelativeLayout {

    /**
     * Set in onFinishInflate from the appended row; null until inflation finishes.
     */
    public View loadingMoreView;
    public int statusBackgroundColor = 0;
    public int bottomPadding;

    public StatusLayoutWaxberry(Context context) {
        super(context);
        new WeakTargetHandler(this);
    }

    public StatusLayoutWaxberry(Context context, AttributeSet attrs) {
        super(context, attrs);
        new WeakTargetHandler(this);
        // Indices 1 and 0 are positions in WidgetAttrIds.iconAttrIds, so reordering that array
        // changes which attribute each read gets; missing attributes fall back to 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, WidgetAttrIds.iconAttrIds);
        bottomPadding = typedArray.getDimensionPixelOffset(1, 0);
        statusBackgroundColor = typedArray.getColor(0, 0);
        typedArray.recycle();
    }

    public StatusLayoutWaxberry(
            Context context,
            AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
        new WeakTargetHandler(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, WidgetAttrIds.iconAttrIds);
        bottomPadding = typedArray.getDimensionPixelOffset(1, 0);
        statusBackgroundColor = typedArray.getColor(0, 0);
        typedArray.recycle();
    }

    public int getStatusBackgroundColor() {
        return statusBackgroundColor;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Inflated with a null root, so the row's own root layout params are dropped and explicit
        // ones are built below.
        View loadingLayout = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_loading_more_waxberry, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        loadingLayout.setVisibility(View.GONE);
        // Added last, after all XML children, so it draws above them along the bottom edge.
        addView(loadingLayout, getChildCount(), layoutParams);
        TextView.class.cast(findViewById(R.id.loading_text));
        loadingMoreView = findViewById(R.id.loading_more);
        findViewById(R.id.loading_progress);

        // Any id given in XML is replaced by status_layout.
        setId(R.id.status_layout);
        if (bottomPadding > 0) {
            setPadding(0, 0, 0, bottomPadding);
            setOnHierarchyChangeListener(new HierarchyChangeAdapter(this, 1));
        }
        layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        setLayoutParams(layoutParams);
    }
}
