/*
 * Vertical, centered empty-state view whose icon and message come from an inflated layout. Setters
 * find the tvEmpty and ivEmpty children by id and do nothing when the id is absent. show and hide
 * toggle this view's visibility and hand the sibling work to stateHelper.
 */
package com.dorranix.live.library.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.R;

import unnamed.StatusViewHider;

public class CommonEmptyView extends LinearLayout {

    /**
     * Shared by show and hide: show calls hideOthers with the sibling and this view, and hide
     * calls restore.
     */
    public final StatusViewHider stateHelper = new StatusViewHider(0);

    public CommonEmptyView(Context context) {
        this(context, null, 0);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonEmptyView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Attaching to this adds the layout's children directly here, which is what lets
        // findViewById in the setters reach them.
        LayoutInflater.from(context)
                .inflate(R.layout.view_common_empty_content, this, true);
    }

    public final void hide() {
        setVisibility(View.GONE);
        stateHelper.restore();
    }

    public final void show(View siblingView) {
        setVisibility(View.VISIBLE);
        stateHelper.hideOthers(siblingView, this);
    }

    public final void setEmptyText(CharSequence value) {
        TextView tv = findViewById(R.id.tvEmpty);
        if (tv != null) {
            // Null or empty text collapses the TextView to GONE; for example, setEmptyText("")
            // leaves only the icon showing.
            tv.setVisibility(value == null || value.length() == 0 ? View.GONE : View.VISIBLE);
            tv.setText(value);
        }
    }

    public final void setEmptyTextColor(int color) {
        TextView tv = findViewById(R.id.tvEmpty);
        if (tv != null) {
            tv.setTextColor(color);
        }
    }

    public final void setEmptyTextResource(int stringResId) {
        setEmptyText(getContext().getText(stringResId));
    }

    public final void setIconResource(int iconResId) {
        ImageView iv = findViewById(R.id.ivEmpty);
        if (iv != null) {
            iv.setImageResource(iconResId);
        }
    }

    public final void setIconSize(int pxSize) {
        ImageView iv = findViewById(R.id.ivEmpty);
        if (iv != null) {
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            // Width and height get the same pixel value, so the icon is always square.
            lp.width = pxSize;
            lp.height = pxSize;
            iv.setLayoutParams(lp);
        }
    }
}
