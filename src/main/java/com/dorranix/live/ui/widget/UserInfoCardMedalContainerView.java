/*
 * Shows a user's medals as a fixed row of four 30dp images inside an inflated frame layout. Each
 * setMedals call rebuilds the row from scratch. It drops empty strings, keeps the first four
 * medals and makes one image per slot. A slot with a medal loads it as a circular image, and a
 * slot without one shows a padded placeholder. The fourth slot uses LastMedalImageView and has a
 * wider end margin.
 */
package com.dorranix.live.ui.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import unnamed.DensityUtils;
import unnamed.LastMedalImageView;
import unnamed.SdkBridge;

public final class UserInfoCardMedalContainerView extends FrameLayout {

    public final LinearLayout llMedal;

    public final TextView tvMedalCount;

    public UserInfoCardMedalContainerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this frame, so the
        // findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_user_info_card_medal_container, (ViewGroup) this, true);
        View countView = findViewById(R.id.tvMedalCount);
        this.tvMedalCount = (TextView) countView;
        View medalView = findViewById(R.id.llMedal);
        this.llMedal = (LinearLayout) medalView;
    }

    public final void setMedals(List<String> userMedals) {
        LinearLayout linearLayout = this.llMedal;
        // Earlier images are removed first, so repeated calls always leave exactly four children.
        linearLayout.removeAllViews();
        if (userMedals == null) {
            // A null list is treated as empty, which yields four placeholders.
            userMedals = (List) EmptyList.INSTANCE;
        }
        ArrayList validMedals = new ArrayList();
        for (Object obj : userMedals) {
            if (((String) obj).length() > 0) {
                validMedals.add(obj);
            }
        }
        // Four medal slots; a slot without a medal shows a placeholder.
        List shownMedals = kotlin.collections.CollectionsKt.take(validMedals, 4);
        // For example, ["a", "", "b"] becomes ["a", "b"], so slots 0 and 1 load images and slots 2
        // and 3 show placeholders.
        for (int i = 0; i < 4; i++) {
            ImageView imageView = i == 3 ? new LastMedalImageView((Context) Objects.requireNonNull(getContext())) : new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp(30.0f), DensityUtils.dp(30.0f));
            // The last slot gets a 16dp end margin and the others get 8dp.
            layoutParams.setMarginEnd(DensityUtils.dp(i == 3 ? 16.0f : 8.0f));
            imageView.setLayoutParams(layoutParams);
            String medal = (String) kotlin.collections.CollectionsKt.getOrNull(shownMedals, i);
            if (medal == null) {
                // The placeholder is inset by 3dp inside the 30dp box, while loaded medals fill
                // the box with zero padding.
                int padding = DensityUtils.dp(3.0f);
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setImageResource(R.drawable.ic_empty_medal_placeholder);
            } else {
                imageView.setPadding(0, 0, 0, 0);
                SdkBridge.loadImageCircular(getContext(), medal, imageView);
            }
            linearLayout.addView(imageView);
        }
    }

    public UserInfoCardMedalContainerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UserInfoCardMedalContainerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public UserInfoCardMedalContainerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0;
        // the two-argument constructor passes 4 and the one-argument one passes 6.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
