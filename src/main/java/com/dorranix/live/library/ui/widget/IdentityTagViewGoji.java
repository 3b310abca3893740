package com.dorranix.live.library.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A user's identity tag beside the name: an official, official agent or guild tag (see
 * IdentityTagEnum), drawn as the tag's icon and text. Hidden when the user has no tag.
 */
public class IdentityTagViewGoji extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;

    public IdentityTagViewGoji(Context context) {
        this(context, null);
    }

    public IdentityTagViewGoji(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        addView(iconView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextSize(10f);
        textView.setSingleLine();
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    /**
     * Shows the tag of tagType with its text and icon; a guild tag (no text of its own) shows the
     * guild's tag, followed by the guild level when showLevel is set. unionRole is the user's role
     * in the guild, kept as the view's tag for click handlers.
     */
    public void setIdentity(String unionTag, String unionLevel, int unionRole, boolean showLevel,
                            int tagType, String tagTxt, String tagIconUrl) {
        String text = tagTxt;
        if (TextUtils.isEmpty(text) && tagType == IdentityTagEnum.GUILD_TAG.getType()) {
            text = unionTag;
        }
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(tagIconUrl)) {
            setVisibility(GONE);
            return;
        }
        if (showLevel && !TextUtils.isEmpty(unionLevel) && TextUtils.equals(text, unionTag)) {
            text = text + " Lv." + unionLevel;
        }
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        if (TextUtils.isEmpty(tagIconUrl)) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            Glide.with(iconView).load(tagIconUrl).into(iconView);
        }
        setTag(unionRole);
        setVisibility(VISIBLE);
    }
}
