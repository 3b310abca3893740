/*
 * Builds a vertical app bar with an optional spacer the height of the system status bar, a toolbar
 * row of action-bar height and an optional divider line below it. The toolbar row holds an
 * optional left image button, a centered single-line title, and optional right text and right icon
 * views. The three-argument constructor sets defaults, overrides them from XML attributes when
 * present, then creates the child views once from the resulting flags. Later setters change those
 * views, and most of them do nothing for a view that was never created. The background is a
 * drawable or a color, with the drawable taking precedence in applyBarBackground.
 */
package com.dorranix.live.ui.widget;

import kotlin.Lazy;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorranix.live.R;

import unnamed.AppBarClickListener;
import unnamed.ActionClickListener4;
import unnamed.WidgetAttrIds;
import unnamed.EnteryLazyFactory;
import unnamed.FixedHeightLayoutParams;
import unnamed.ValueProvider3;

/** @noinspection unused*/
public final class BaseAppBarLayout extends AppBarLayout {

    /**
     * Toolbar row holding the left button, title and right views; its height comes from the
     * theme's actionBarSize.
     */
    public final RelativeLayout toolbarContent;

    /**
     * Null when hasLeftButton was false at construction.
     */
    public ImageView leftButton;

    public final TextView titleView;

    /**
     * Null until created by the constructor or by setHasRightText(true).
     */
    public TextView rightTextView;

    /**
     * Null unless hasRightIcon was true and rightIconRes was nonzero at construction; setRightIcon
     * never creates it.
     */
    public ImageView rightIconView;

    /**
     * Null when statusBarEnabled was false at construction, and likewise bottomLine when
     * hasBottomLine was false.
     */
    public View statusBarView;

    public View bottomLine;

    /**
     * When non-null this wins over barBackgroundColor in applyBarBackground.
     */
    public Drawable barBackgroundDrawable;

    /**
     * Defaults to -1, which as an ARGB int is opaque white.
     */
    public int barBackgroundColor;

    /**
     * Title and right text values are read only while building views; setTitle and setRightText
     * update the views, not these fields.
     */
    public String title;
    public String rightText;

    public int titleColor;
    public int rightTextColor;

    public float titleSize;
    public float rightTextSize;

    public int rightIconRes;

    public static final int DEFAULT_RESOURCE_ID = 0;

    public int bottomLineColor;

    public int bottomLineHeight;

    /**
     * Without XML attributes these flags keep Java's default false, so no right views or divider
     * are built.
     */
    public boolean hasRightText;
    public boolean hasRightIcon;

    public boolean statusBarEnabled;
    public boolean hasLeftButton;

    public boolean hasBottomLine;

    public int leftIconRes;

    public ValueProvider3 leftButtonClickListener;
    public ValueProvider3 rightTextClickListener;
    public ValueProvider3 rightIconClickListener;

    public int titleMargin;

    public final int defaultLineColor = Color.parseColor("#e5e5e5");

    /**
     * In dp; each use converts it to pixels with dpToPx.
     */
    public final float defaultHorizontalPadding = 16f;

    public BaseAppBarLayout(Context context) {
        this(context, null);
    }

    public BaseAppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers run right after the superclass constructor, so this lazy is ready before
     * the constructor body styles the title; the typeface is created on the first getTypeface call
     * and reused.
     */
    public final Lazy typefaceLazy$delegate = kotlin.LazyKt.lazy(new EnteryLazyFactory(this, 15));

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 1dp at density 2.625 gives
     * 2.625 + 0.5 = 3.125, which becomes 3.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public BaseAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Shared default for both title and right text colors.
        int defaultTextColor = Color.parseColor("#2B3230");

        statusBarEnabled = true;
        hasLeftButton = true;
        leftIconRes = R.drawable.ic_arrow_back_black;
        title = "";
        titleColor = defaultTextColor;
        // Stored in pixels, which is why both TextViews later set their size with COMPLEX_UNIT_PX
        // instead of sp, which would scale it a second time.
        titleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics());
        // Used as raw pixels for both title margins, not converted from dp.
        titleMargin = 40;
        rightText = "";
        rightTextColor = defaultTextColor;
        rightTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics());
        bottomLineColor = defaultLineColor;
        // One pixel, the same raw unit getDimensionPixelSize returns for the attribute.
        bottomLineHeight = 1;
        barBackgroundColor = -1;

        // With no attributes the defaults stay and applyBarBackground is not called, so the stored
        // white color is not applied.
        if (attrs != null) {
            // Indices follow the attribute order of the BaseAppBarLayout styleable
            TypedArray typedArray = context.obtainStyledAttributes(attrs, WidgetAttrIds.BaseAppBarLayout);

            // Index 0 is read first as a resource reference; only when that is absent, or loading
            // the drawable throws, is the same attribute read as a color defaulting to white.
            int backgroundRes = typedArray.getResourceId(0, 0);

            if (backgroundRes != 0) {
                try {
                    barBackgroundDrawable = context.getDrawable(backgroundRes);
                    barBackgroundColor = -1;
                } catch (Exception e) {
                    barBackgroundDrawable = null;
                    barBackgroundColor = typedArray.getColor(0, -1);
                }
            } else {
                barBackgroundColor = typedArray.getColor(0, -1);
                barBackgroundDrawable = null;
            }

            statusBarEnabled = typedArray.getBoolean(7, true);
            hasLeftButton = typedArray.getBoolean(4, true);
            leftIconRes = typedArray.getResourceId(8, R.drawable.ic_arrow_back_black);

            // A missing title attribute becomes an empty string so setText never sees null.
            String titleAttr = typedArray.getString(13);
            title = titleAttr == null ? "" : titleAttr;
            titleColor = typedArray.getColor(14, defaultTextColor);
            // getDimension returns pixels, so the 16sp default computed above keeps the same unit.
            titleSize = typedArray.getDimension(16, titleSize);
            titleMargin = typedArray.getDimensionPixelSize(15, 40);

            hasRightText = typedArray.getBoolean(6, false);
            String rightTextAttr = typedArray.getString(10);
            rightText = rightTextAttr != null ? rightTextAttr : "";
            rightTextColor = typedArray.getColor(11, defaultTextColor);
            rightTextSize = typedArray.getDimension(12, rightTextSize);

            hasRightIcon = typedArray.getBoolean(5, false);
            rightIconRes = typedArray.getResourceId(9, 0);

            hasBottomLine = typedArray.getBoolean(3, false);
            bottomLineColor = typedArray.getColor(1, defaultLineColor);
            bottomLineHeight = typedArray.getDimensionPixelSize(2, 1);

            // Recycled before any view is built; every attribute value needed later has already
            // been copied into fields.
            typedArray.recycle();

            applyBarBackground();
        }

        setOrientation(LinearLayout.VERTICAL);

        if (statusBarEnabled) {
            statusBarView = new View(context);

            int statusBarHeight = 0;

            int resourceId = context
                    .getResources()
                    .getIdentifier(
                            "status_bar_height",
                            "dimen",
                            "android"
                    );

            // getIdentifier returns 0 when the name is not found, leaving the spacer at height 0.
            if (resourceId > 0) {
                statusBarHeight = context
                        .getResources()
                        .getDimensionPixelSize(resourceId);
            }

            FixedHeightLayoutParams params =
                    new FixedHeightLayoutParams(
                            statusBarHeight
                    );

            statusBarView.setLayoutParams(params);

            addView(statusBarView);
        }

        toolbarContent = new RelativeLayout(context);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();

        if (theme != null) {
            theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    typedValue,
                    true
            );
        }

        // Reads the height through the resolved resource id, so the theme must define
        // actionBarSize as a dimension resource for this lookup to find it.
        int toolbarHeight = getResources().getDimensionPixelSize(typedValue.resourceId);

        FixedHeightLayoutParams toolbarParams = new FixedHeightLayoutParams(toolbarHeight);

        toolbarContent.setLayoutParams(toolbarParams);

        addView(toolbarContent);

        if (hasLeftButton) {
            leftButton = new ImageView(context);

            RelativeLayout.LayoutParams leftButtonParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                    );

            leftButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);

            leftButton.setLayoutParams(leftButtonParams);

            leftButton.setImageResource(leftIconRes);

            // The 16dp padding sits inside a WRAP_CONTENT width, so it widens the button's touch
            // area on both sides of the icon.
            int horizontalPadding = dpToPx(context, defaultHorizontalPadding);

            leftButton.setPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    0
            );

            leftButton.setOnClickListener(new AppBarClickListener(this, 1));

            toolbarContent.addView(leftButton);
        }

        titleView = new TextView(context);

        RelativeLayout.LayoutParams titleParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );

        // Centered in the whole row rather than between the side views; the start and end margins
        // bound how far the title can extend.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        titleParams.setMarginStart(titleMargin);
        titleParams.setMarginEnd(titleMargin);

        titleView.setLayoutParams(titleParams);

        titleView.setText(title);

        titleView.setTextColor(titleColor);

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        titleView.setGravity(Gravity.CENTER);

        titleView.setSingleLine(true);

        // Title and right text share the one lazily created typeface.
        titleView.setTypeface(getTypeface());

        toolbarContent.addView(titleView);

        // Right text and right icon both align to the parent end with no rule relative to each
        // other, so when both exist they occupy the same spot.
        if (hasRightText) {
            rightTextView = new TextView(context);

            RelativeLayout.LayoutParams rightParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                    );

            rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            rightParams.addRule(RelativeLayout.CENTER_VERTICAL);

            rightTextView.setLayoutParams(rightParams);

            int horizontalPadding = dpToPx(context, defaultHorizontalPadding);

            rightTextView.setPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    0
            );

            rightTextView.setText(rightText);

            rightTextView.setTextColor(rightTextColor);

            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

            rightTextView.setGravity(Gravity.CENTER);

            rightTextView.setTypeface(getTypeface());

            rightTextView.setOnClickListener(new AppBarClickListener(this, 2));

            toolbarContent.addView(rightTextView);
        }

        // A flag without a resource, or a resource without the flag, builds no icon view.
        if (hasRightIcon && rightIconRes != 0) {
            rightIconView = new ImageView(context);

            RelativeLayout.LayoutParams rightIconParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                    );

            rightIconParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            rightIconParams.addRule(RelativeLayout.CENTER_VERTICAL);

            rightIconView.setLayoutParams(rightIconParams);

            int horizontalPadding = dpToPx(context, defaultHorizontalPadding);

            rightIconView.setPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    0
            );

            rightIconView.setImageResource(rightIconRes);

            rightIconView.setOnClickListener(new AppBarClickListener(this, 3));

            toolbarContent.addView(rightIconView);
        }

        // Added after toolbarContent, so in this vertical layout the line sits under the toolbar
        // row.
        if (hasBottomLine) {
            bottomLine = new View(context);

            FixedHeightLayoutParams shadowParams =
                    new FixedHeightLayoutParams(bottomLineHeight);

            bottomLine.setLayoutParams(shadowParams);

            bottomLine.setBackgroundColor(bottomLineColor);

            addView(bottomLine);
        }
    }

    private final Typeface getTypeface() {
        return (Typeface) typefaceLazy$delegate.getValue();
    }

    public final void applyBarBackground() {
        // Drawable first; the color is used only while no drawable is set.
        if (barBackgroundDrawable != null) {

            setBackground(barBackgroundDrawable);

        } else {

            setBackgroundColor(barBackgroundColor);
        }
    }

    public final void setBarBackgroundColor(int i) {
        barBackgroundColor = i;

        // Clearing the drawable is required, otherwise applyBarBackground would keep showing it
        // and ignore the new color.
        barBackgroundDrawable = null;

        applyBarBackground();
    }

    public final void setBarBackgroundDrawable(Drawable drawable) {
        // Passing null makes applyBarBackground fall back to the stored color.
        barBackgroundDrawable = drawable;

        applyBarBackground();
    }

    public final void setBarBackgroundResource(int barBackgroundDrawableRes) {
        // If loading the resource throws, the drawable is cleared and the stored color is applied
        // directly.
        try {
            this.barBackgroundDrawable = getContext().getDrawable(barBackgroundDrawableRes);

            applyBarBackground();

        } catch (Exception e) {
            barBackgroundDrawable = null;

            setBackgroundColor(barBackgroundColor);
        }
    }

    /**
     * The first call with true builds the view from the current rightText, color and size fields;
     * later calls only toggle visibility, with GONE rather than INVISIBLE when false.
     */
    public final void setHasRightText(boolean hasRightText) {
        this.hasRightText = hasRightText;

        if (hasRightText) {
            if (rightTextView == null) {
                rightTextView = new TextView(getContext());

                RelativeLayout.LayoutParams rightParams =
                        new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                        );

                rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                rightParams.addRule(RelativeLayout.CENTER_VERTICAL);

                rightTextView.setLayoutParams(rightParams);

                Context context = getContext();
                int horizontalPadding = dpToPx(context, defaultHorizontalPadding);

                rightTextView.setPadding(
                        horizontalPadding,
                        0,
                        horizontalPadding,
                        0
                );

                rightTextView.setText(rightText);

                rightTextView.setTextColor(rightTextColor);

                rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

                rightTextView.setGravity(Gravity.CENTER);

                rightTextView.setTypeface(getTypeface());

                rightTextView.setOnClickListener(new AppBarClickListener(this, 0));

                toolbarContent.addView(rightTextView);

            } else {

                rightTextView.setVisibility(View.VISIBLE);
            }
        } else if (rightTextView != null) {

            rightTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The Runnable overloads wrap the runnable in an ActionClickListener4 with an integer tag and
     * replace any listener set earlier for the same view.
     */
    public final void setOnLeftButtonClickListener(Runnable runnable) {
        leftButtonClickListener = new ActionClickListener4(0, runnable);
    }

    public final void setOnRightIconClickListener(Runnable runnable) {
        rightIconClickListener = new ActionClickListener4(2, runnable);
    }

    public final void setOnRightTextClickListener(Runnable runnable) {
        rightTextClickListener = new ActionClickListener4(1, runnable);
    }

    /**
     * Does nothing when the icon view was not built, and does not update rightIconRes.
     */
    public final void setRightIcon(int rightIconRes) {
        if (rightIconView != null) {
            rightIconView.setImageResource(rightIconRes);

            rightIconView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text must be non-null; an empty string hides the view with GONE and any other value
     * shows it. Nothing happens when the view does not exist.
     */
    public final void setRightText(String rightText) {
        if (rightTextView != null) {
            rightTextView.setText(rightText);

            rightTextView.setVisibility(rightText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Changes only the view, so the title field keeps its construction value.
     */
    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public final void setOnLeftButtonClickListener(ValueProvider3 l) {
        leftButtonClickListener = l;
    }

    public final void setOnRightIconClickListener(ValueProvider3 l) {
        rightIconClickListener = l;
    }

    public final void setOnRightTextClickListener(ValueProvider3 l) {
        rightTextClickListener = l;
    }

    public final void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    /**
     * Unlike the String overload, this always makes the view visible, even if the resource string
     * is empty.
     */
    public final void setRightText(int rightTextRes) {
        if (rightTextView != null) {
            rightTextView.setText(rightTextRes);

            rightTextView.setVisibility(View.VISIBLE);
        }
    }
}
