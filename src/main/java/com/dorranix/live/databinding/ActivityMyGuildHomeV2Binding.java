/*
 * Inflates or wraps the my-guild home screen layout and holds typed references to its views. Both
 * inflate overloads end in bind, which casts the root to LinearLayout and looks up each child by
 * id once. The fields are final, so a binding always refers to the views it was built from. A
 * child missing from the layout leaves its field null, because bind does no check.
 */
package com.dorranix.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

/**
 * Views of activity_my_guild_home_v2: the app bar, message entry with its red dot, settings entry, and the tab indicator over the live and agency pages.
 */
public final class ActivityMyGuildHomeV2Binding {
    public final LinearLayout root;
    public final BaseAppBarLayout baseAppbarLayout;
    public final FrameLayout ffGuildMessage;
    public final ImageView ivGuildMessage;
    public final ImageView ivGuildMessageTip;
    public final LinearLayout lyGuildSetting;
    public final MagicIndicatorApple magicIndicator;
    public final ViewPager viewPager;

    /**
     * The constructor is private, so instances only come from bind.
     */
    private ActivityMyGuildHomeV2Binding(LinearLayout root, BaseAppBarLayout baseAppbarLayout, FrameLayout ffGuildMessage, ImageView ivGuildMessage, ImageView ivGuildMessageTip, LinearLayout lyGuildSetting, MagicIndicatorApple magicIndicator, ViewPager viewPager) {
        this.root = root;
        this.baseAppbarLayout = baseAppbarLayout;
        this.ffGuildMessage = ffGuildMessage;
        this.ivGuildMessage = ivGuildMessage;
        this.ivGuildMessageTip = ivGuildMessageTip;
        this.lyGuildSetting = lyGuildSetting;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMyGuildHomeV2Binding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not turned into
        // layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityMyGuildHomeV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root itself rather than the
        // parent, which is what bind needs; attaching is then done by hand below.
        View view = inflater.inflate(R.layout.activity_my_guild_home_v2, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMyGuildHomeV2Binding bind(View view) {
        // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
        // example a child of the layout instead of its root.
        return new ActivityMyGuildHomeV2Binding((LinearLayout) view,
                view.findViewById(R.id.base_appbar_layout),
                view.findViewById(R.id.ff_guild_message),
                view.findViewById(R.id.iv_guild_message),
                view.findViewById(R.id.iv_guild_message_tip),
                view.findViewById(R.id.ly_guild_setting),
                view.findViewById(R.id.magic_indicator),
                view.findViewById(R.id.view_pager));
    }
}
