/*
 * Shows one tab, made of an icon, a title and a content row whose gradient background follows a
 * selection progress. The constructor inflates the layout into this FrameLayout and binds the
 * three child views once. After that, the setters only touch those bound views.
 * setSelectionProgress can be called again and again, for example while swiping between tabs, and
 * each call rebuilds the background gradient and updates the selected state.
 */
package com.dorranix.live.ui.page.home.find.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dorranix.live.R;

import androidx.core.graphics.ColorUtils;
import unnamed.CommonUtils;
import unnamed.CrashReportContinuation;
import unnamed.ViewEventTabBinding;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import unnamed.ViewFinder;

public final class EventTab extends FrameLayout {
    /**
     * Used as the first gradient stop, but its alpha is replaced on each setSelectionProgress
     * call.
     */
    public static final int SELECTED_COLOR = Color.parseColor("#2CE1B4");
    public static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");

    public final ViewEventTabBinding binding;

    public EventTab(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * This is a Kotlin default-argument bridge: bit 2 of mask means no attributeSet (null), and
     * bit 4 means no style (0). So the one-argument constructor's mask 6 gives (context, null, 0).
     */
    public EventTab(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public EventTab(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public EventTab(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The layout is inflated without attaching it, so that it gets this view's layout params,
        // and is then added as the only child.
        View view = LayoutInflater.from(context).inflate(R.layout.view_event_tab, this, false);
        addView(view);
        // missingId always names the view about to be looked up, so the error names the first one
        // missing. For example, if ivIcon is found but llTabContent is not, the message names
        // llTabContent.
        int missingId = R.id.ivIcon;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(R.id.ivIcon, view);
        if (icon != null) {
            missingId = R.id.llTabContent;
            ShapeLinearLayout tabContent = (ShapeLinearLayout) ViewFinder.findChildViewById(R.id.llTabContent, view);
            if (tabContent != null) {
                missingId = R.id.tvTitle;
                TextView title = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                if (title != null) {
                    // The layout's root must be a FrameLayout, or this cast fails.
                    FrameLayout root = (FrameLayout) view;
                    this.binding = new ViewEventTabBinding(root, icon, tabContent, title);
                    return;
                }
            }
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Because this line is unreachable, the constructor can only finish with the final binding
        // assigned.
        throw null;
    }

    /**
     * getText keeps any styling spans in the resource string.
     */
    public final void setTitle(int i) {
        setTitle(getContext().getText(i));
    }
    
    public final void setIcon(int i) {
        ViewEventTabBinding refreshHolder = this.binding;
        ImageView imageView = (ImageView) refreshHolder.icon;
        imageView.setImageResource(i);
    }

    public final void setTitle(CharSequence charSequence) {
        ViewEventTabBinding refreshHolder = this.binding;
        ((TextView) refreshHolder.title).setText(charSequence);
        // The title also serves as the accessibility description, so the two stay in step.
        setContentDescription(charSequence);
    }
    

    /** The last progress given to setSelectionProgress, before it is pinned to 0..1. */
    private float selectionProgress;

    public final float getSelectionProgress() {
        return selectionProgress;
    }

    /**
     * The raw value is stored and returned by getSelectionProgress; only the drawing uses the
     * clamped value. For example, 0.3 gives alpha (int)76.5 = 76 and not selected, 0.5 gives 127
     * and selected, and 1.4 is stored as 1.4 but draws with alpha 255.
     */
    public final void setSelectionProgress(float progress) {
        selectionProgress = progress;
        float clamped = CommonUtils.clampFloat(progress, 0.0f, 1.0f);
        ShapeDrawableBuilder shapeDrawableBuilder = ((ShapeLinearLayout) this.binding.tabContent).getShapeDrawableBuilder();
        // Gradient fades from the selected colour (alpha by progress) to transparent
        int[] colors = new int[3];
        colors[0] = ColorUtils.setAlphaComponent(SELECTED_COLOR, (int) (255 * clamped));
        colors[1] = TRANSPARENT_COLOR;
        colors[2] = TRANSPARENT_COLOR;

        // A new array is built on each call, and intoBackground re-applies the builder so the new
        // colours show.
        shapeDrawableBuilder.gradientColors = colors;
        shapeDrawableBuilder.intoBackground();
        // 0.5 is the point where the tab flips to selected.
        setSelected(clamped >= 0.5f);
    }
   
}
