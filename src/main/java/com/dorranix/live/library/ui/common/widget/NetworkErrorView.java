/*
 * Full-area network-error state with a message, icon and reload action, inflated from its own
 * layout. It can be declared in XML or built in code to replace a ViewStub in its parent.
 * show(View) and hide go through stateHelper, while show(Function0) only makes the view visible
 * and wires the reload button to the retry callback. Setters look up children by id and skip
 * silently when one is missing.
 */
package com.dorranix.live.library.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.R;

import kotlin.jvm.functions.Function0;
import unnamed.StatusViewHider;

public final class NetworkErrorView extends LinearLayout {

    public final StatusViewHider stateHelper = new StatusViewHider(0);

    public NetworkErrorView(Context context) {
        this(context, null, 0);
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkErrorView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Clickable and focusable, so touches landing on the error area are consumed here rather
        // than reaching views underneath.
        setClickable(true);
        setFocusable(true);
        LayoutInflater.from(context)
                .inflate(R.layout.view_network_error_content, this, true);
    }

    /**
     * Takes the stub's place in its parent, with its id and layout params, as inflating it would.
     */
    public NetworkErrorView(ViewStub stub) {
        this(stub.getContext());
        ViewGroup parent = (ViewGroup) stub.getParent();
        // The index is read before removal so the new view lands in the stub's exact slot; the
        // stub must still have a ViewGroup parent.
        int index = parent.indexOfChild(stub);
        // removeViewInLayout skips a layout request, since addView below requests one anyway.
        parent.removeViewInLayout(stub);
        // An inflatedId set on the stub wins; otherwise the stub's own id carries over.
        setId(stub.getInflatedId() != View.NO_ID ? stub.getInflatedId() : stub.getId());
        parent.addView(this, index, stub.getLayoutParams());
    }

    /**
     * Shows this view in place; its reload button runs retry.
     */
    public final void show(Function0<?> retry) {
        setVisibility(View.VISIBLE);
        // Each call replaces the previous listener; the value retry returns is ignored.
        setReloadClickListener(v -> retry.invoke());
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

    public final void setReloadClickListener(View.OnClickListener listener) {
        TextView tv = findViewById(R.id.tvReload);
        if (tv != null) {
            tv.setOnClickListener(listener);
        }
    }

    public final void setReloadVisible(final boolean visible) {
        TextView tv = findViewById(R.id.tvReload);
        if (tv != null) {
            // GONE rather than INVISIBLE, so a hidden reload button takes no space.
            tv.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
