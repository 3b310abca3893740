/*
 * Binds one row of the share-friend list per user: avatar, gender, level and id badges, medals,
 * experience level, country flag, coloured nickname and online status. The adapter is untyped, so
 * convert casts each item to UserModelRspSeed, and a null item leaves the recycled row as it was.
 * The activity field must be set before rows bind, because the avatar load and the status label's
 * string and drawable lookups use it as their context.
 */
package com.dorranix.live.ui.page.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.page.home.find.activity.FriendListActivityPear;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.MedalListViewGoji;

import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.ImageLoader;
import unnamed.UriPathResolver;
import unnamed.LiveViewBinder;

public class ShareFriendListAdapter extends BaseQuickAdapter {
    public ShareFriendListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    /**
     * Context for image loading and resource lookups; it is read on every bind, so it must not be
     * null when rows are shown.
     */
    public FriendListActivityPear activity;

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        // Any item of another type makes this cast throw a ClassCastException.
        UserModelRspSeed item = (UserModelRspSeed) o;
        if (item != null) {
            ImageLoader.loadCircleWithPlaceholder(activity, item.getAvatar(), (ImageView) helper.getView(R.id.imageView), R.drawable.ic_default_avatar_circle);
            DrawableTextViewTomato findHimLayout = helper.getView(R.id.find_him_layout);
            // The find-him button is hidden on every row of this list.
            findHimLayout.setVisibility(View.GONE);
            TextView tvErbanId = helper.getView(R.id.tv_erban_id);
            ImageView erbanNoLevel = helper.getView(R.id.iv_erbanNoLevel);
            ImageView countryFlag = helper.getView(R.id.iv_country_icon);
            DrawableTextViewTomato drawableTextView = helper.getView(R.id.dt_onlineStatus);
            LevelViewPeach levelView = helper.getView(R.id.level_exper_view);
            MedalListViewGoji medalListView = helper.getView(R.id.tv_medal);
            int gender = item.getGender();
            ImageView ivGender = (ImageView) helper.getView(R.id.iv_gender);
            LiveViewBinder.bindGenderBadge(ivGender, null, gender);
            LiveViewBinder.bindLevelBadge(erbanNoLevel, item.getErbanNoLevel(), "");
            // The id number is turned into text by appending it to an empty string, and its colour
            // follows the same level that picks the badge above.
            LiveViewBinder.bindUserIdColor(tvErbanId, item.getErbanNo() + "", item.getErbanNoLevel(), "#999999", "");
            // 勋章展示
            if (item.getMedalImgStr() != null) {
                // Only a null medal string hides the medals; an empty string still shows the view.
                medalListView.setVisibility(View.VISIBLE);
                UriPathResolver.bindMedals(medalListView, item.getMedalImgStr());
            } else {
                medalListView.setVisibility(View.GONE);
            }
            int experLevel = item.getExperLevel();
            if (experLevel > 0) {
                levelView.setVisibility(View.VISIBLE);
            } else {
                levelView.setVisibility(View.GONE);
            }
            // The level is passed even when the view is hidden, so a level of 0 or below also
            // reaches it.
            levelView.setRichLevelPeach(experLevel);
            // 国旗展示
            LiveViewBinder.bindCountryFlag(countryFlag, null, item.getCountryCode());
            //vip名字样式
            ColorNameTextViewKiwi colorNameTextView = helper.getView(R.id.colorNameTextView);
            colorNameTextView.resetAndShowName(item.getMemberLevel(), item.getNick(), item.isColorName());
            // Status 1 shows the online label and status 2 the in-room label; any other value
            // hides the label.
            switch (item.getOnlineStatus()) {
                case 1:
                    drawableTextView.setVisibility(View.VISIBLE);
                    drawableTextView.setText(activity.getString(R.string.persimmon_online_status_01));
                    drawableTextView.setBackground(ContextCompat.getDrawable(activity,R.drawable.cherry_bg_online_status_online));
                    break;
                case 2:
                    drawableTextView.setVisibility(View.VISIBLE);
                    drawableTextView.setText(activity.getString(R.string.persimmon_online_status_02));
                    // The in-room background is picked only for gender 1 or 2; for any other
                    // gender, a recycled row keeps the background from its previous bind.
                    if (item.getGender() == 1) {
                        drawableTextView.setBackground(ContextCompat.getDrawable(activity,R.drawable.cherry_bg_online_status_male_in_room));
                    } else if (item.getGender() == 2) {
                        drawableTextView.setBackground(ContextCompat.getDrawable(activity,R.drawable.cherry_bg_online_status_female_in_room));
                    }
                    break;
                default:
                    drawableTextView.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
