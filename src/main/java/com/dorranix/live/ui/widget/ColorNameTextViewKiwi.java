/*
 * Frame layout that shows a user's nickname in one of two inflated children: a plain TextView or a
 * GradientTextViewLychee. The constructor reads size, width limit, style, weight, font asset and
 * colour from attributes, applies them to both children and hides both. showName then clears both
 * and makes one of them visible. Plain names take the attribute colour when one was given;
 * otherwise they go through LiveViewBinder.bindNameColor with level and colour.
 */
package com.dorranix.live.ui.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorranix.live.R;

import unnamed.WidgetAttrIds;
import unnamed.CommonUtils;
import unnamed.LiveViewBinder;

public final class ColorNameTextViewKiwi extends FrameLayout {
    public final TextView nameView;
    public final GradientTextViewLychee gradientNameView;

    /**
     * Held in sp after construction, not in pixels. 0 keeps the layout's own size.
     */
    public float textSize;
    public float maxWidth;
    public ColorStateList textColor;
    public int textStyle;
    public int fontWeight;
    /**
     * Can become null when the attribute is absent, which is why the typeface step checks for null
     * as well as for empty.
     */
    public String fontAssetPath;

    public ColorNameTextViewKiwi(Context context) {
        this(context, null, 0, 6, null);
    }

    public ColorNameTextViewKiwi(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ColorNameTextViewKiwi(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        textSize = 0;
        maxWidth = 0;
        textColor = null;
        textStyle = 0;
        fontWeight = 0;
        fontAssetPath = "";
        // Any exception while reading attributes is printed and swallowed. Values read before it
        // keep what was parsed, and the rest stay at the defaults above.
        try {
            TypedArray a = context.obtainStyledAttributes(attributeSet, WidgetAttrIds.COLOR_NAME_ATTRS);
            textSize = a.getDimensionPixelSize(4, 0);
            maxWidth = a.getDimensionPixelSize(2, 0);
            textStyle = a.getInteger(5, 0);

            fontAssetPath = a.getString(0);
            if (a.hasValue(3)) {
                textColor = a.getColorStateList(3);
            }

            if (a.hasValue(1)) {
                int value = a.getInteger(1, 0);
                // Passed through clampInt with 0 and 1000. A result of 0 leaves textStyle in
                // charge below.
                fontWeight = CommonUtils.clampInt(value, 0, 1000);
            }

            if (textSize > 0) {
                // TextView.setTextSize(float) takes sp, so the pixel size is divided by
                // scaledDensity and rounded half up. For example, 44 px at 3.0 gives 14.67 + 0.5,
                // truncated to 15.
                textSize = (int) (textSize / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
            }
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        View.inflate(context, R.layout.layout_color_name_kiwi, this);
        nameView = findViewById(R.id.mqtv_userName);
        gradientNameView = findViewById(R.id.gt_userName);

        if (textSize > 0) {
            if (nameView != null) {
                nameView.setTextSize(textSize);
            }
            if (gradientNameView != null) {
                gradientNameView.setTextSize(textSize);
            }
        }
        if (maxWidth > 0) {
            if (nameView != null) {
                nameView.setMaxWidth((int) maxWidth);
            }
            if (gradientNameView != null) {
                gradientNameView.setMaxWidth((int) maxWidth);
            }
        }

        final Typeface baseTf;
        if (fontAssetPath != null && !fontAssetPath.isEmpty()) {
            baseTf = Typeface.createFromAsset(context.getAssets(), fontAssetPath);
        } else {
            baseTf = Typeface.DEFAULT;
        }
        boolean italic = textStyle == 2;
        int styleCode = switch (textStyle) {
            case 0 -> Typeface.NORMAL;
            case 1 -> Typeface.BOLD;
            case 2 -> Typeface.ITALIC;
            default -> Typeface.NORMAL;
        };
        Typeface combined;
        // API 28 and above take the numeric weight directly. Older versions only have style flags,
        // so a weight of 600 or more maps to bold; weight 700 with italic gives BOLD_ITALIC.
        if (fontWeight > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                combined = Typeface.create(baseTf, fontWeight, italic);
            } else {
                int fallback = (fontWeight >= 600 && italic) ? Typeface.BOLD_ITALIC : fontWeight >= 600 ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
                combined = Typeface.create(baseTf, fallback);
            }
        } else {
            combined = Typeface.create(baseTf, styleCode);
        }

        if (nameView != null) {
            nameView.setTypeface(combined);
        }
        if (gradientNameView != null) {
            gradientNameView.setTypeface(combined);
        }
        // Both children start hidden, and nothing shows until showName is called.
        if (nameView != null) {
            nameView.setVisibility(GONE);
        }
        if (gradientNameView != null) {
            gradientNameView.setVisibility(GONE);
        }
    }

    public ColorNameTextViewKiwi(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Clears both views first, so a switch between styles does not leave the other view showing.
     */
    public final void showName(String nickname, int level, boolean applyEffect, int nameColorInt) {
        hideAndClear();
        if (applyEffect) {
            // The gradient view receives only the text; its colours are not set here.
            if (gradientNameView != null) {
                gradientNameView.setText(nickname);
            }
            if (gradientNameView != null) {
                gradientNameView.setVisibility(VISIBLE);
            }
        } else {
            ColorStateList sl = textColor;
            if (sl == null) {
                // Without an attribute colour, this branch sets nothing on nameView itself, not
                // even visibility. It hands nameView, level, nickname and nameColorInt to
                // LiveViewBinder.bindNameColor.
                if (nameColorInt == -1) {
                    LiveViewBinder.bindNameColor(nameView, level, nickname, -1);
                } else {
                    LiveViewBinder.bindNameColor(nameView, level, nickname, nameColorInt);
                }
            } else {
                if (nameView != null) {
                    nameView.setText(nickname);
                }
                if (nameView != null) {
                    nameView.setTextColor(sl);
                }
                if (nameView != null) {
                    nameView.setVisibility(VISIBLE);
                }
            }
        }
    }

    public final void hideAndClear() {
        if (nameView != null) {
            nameView.setText("");
        }
        if (gradientNameView != null) {
            gradientNameView.setText("");
        }
        if (nameView != null) {
            nameView.setVisibility(GONE);
        }
        if (gradientNameView != null) {
            gradientNameView.setVisibility(GONE);
        }
    }

    /**
     * The argument order differs from showName (level comes before nickname), and the colour
     * argument is fixed at -1.
     */
    public final void resetAndShowName(int level, String nickname, boolean applyEffect) {
        hideAndClear();
        showName(nickname, level, applyEffect, -1);
    }
}
