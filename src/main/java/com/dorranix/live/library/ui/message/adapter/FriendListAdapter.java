/*
 * Fills one friend row from a UserModelRspSeed: level badges, avatar, user ID, gender, level and
 * country badges, colored name, online status, VIP marker, a find button and medals. Each time a
 * row is shown, convert casts the item and skips nulls. It then fills the views through the view
 * holder, using LiveViewBinder helpers and the widgets' own setters. On every bind it reads the
 * signed-in user's uid and profile through ServiceLocator, which decide whether the ID is shown.
 * Clicks go to FriendActionClickListener and ActionClickListener3, each given this adapter, the
 * item and an integer action code.
 */
package com.dorranix.live.library.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.MedalListViewGoji;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.util.List;

import unnamed.ActionClickListener3;
import unnamed.FriendActionClickListener;
import unnamed.LiveViewBinder;
import unnamed.ServiceLocator;
import unnamed.UriPathResolver;
import unnamed.UserService;
import unnamed.UserSession;

public class FriendListAdapter extends BaseQuickAdapter {
    public Context context;

    /**
     * BaseQuickAdapter inflates layoutResId for each row and calls convert once per item of data.
     */
    public FriendListAdapter(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        // The list is untyped, so a non-UserModelRspSeed item throws ClassCastException here,
        // while a null item passes the cast and is caught below.
        final UserModelRspSeed item = (UserModelRspSeed) o;

        // A null item returns before any view is touched, so the row keeps whatever an earlier
        // bind put in it.
        if (item == null) {
            return;
        }
        LevelViewPeach levelExperView = baseViewHolder.getView(R.id.level_exper_view);
        levelExperView.setRichLevelPeach(item.getExperLevel());
        levelExperView.setCharmLevelPeach(item.getCharmLevel());
        AvatarImageView avatar =  baseViewHolder.getView(R.id.imageView);
        avatar.setCircleAvatar(item, 0, 0);
        // The ID is turned into text first so that both the visible and the masked case hand
        // bindUserIdColor a string.
        String erbanNo = String.valueOf(item.getErbanNo());
        long currentUid = ((UserSession) ServiceLocator.getService(UserSession.class)).getCurrentUid();
        // Other users' IDs are masked unless the current user's prevent-spy tag is 2
        if (currentUid != item.getUid()) {
            UserInfoSeed currentUser = ((UserService) ServiceLocator.getService(UserService.class)).getUserInfo(currentUid);
            // A missing profile for the signed-in user counts the same as a tag other than 2. On
            // the user's own row the uids are equal, so the real ID always shows.
            if (currentUser == null || currentUser.getPrevent_spy_tag() != 2) {
                erbanNo = "***";
            }
        }
       // The text passed here may be the literal "***" rather than a number.
       LiveViewBinder.bindUserIdColor((TextView) baseViewHolder.getView(R.id.tv_erban_id), erbanNo, item.getErbanNoLevel(), "#999999", item.getIcFontColor());
       LiveViewBinder.bindGenderBadge(baseViewHolder.getView(R.id.iv_gender), null, item.getGender());
       LiveViewBinder.bindLevelBadge((ImageView) baseViewHolder.getView(R.id.iv_erbanNoLevel), item.getErbanNoLevel(), item.getIcPic());
       LiveViewBinder.bindCountryFlag((ImageView) baseViewHolder.getView(R.id.iv_country_icon), null, item.getCountryCode());
        ((ColorNameTextViewKiwi) baseViewHolder.getView(R.id.colorNameTextView)).resetAndShowName(item.getMemberLevel(),item.getNick(),item.isColorName());
        LiveViewBinder.bindOnlineStatus((DrawableTextViewTomato) baseViewHolder.getView(R.id.dt_onlineStatus), item.getOnlineStatus(), item.getGender());
       LiveViewBinder.bindVipHighlight((ImageView) baseViewHolder.getView(R.id.iv_user_memberlevel), item.getMemberLevel());


            // The whole row sends action code 0 and the avatar sends code 1, each with this
            // adapter and the row's item.
            baseViewHolder.getView(R.id.container).setOnClickListener(new FriendActionClickListener(this,item,0));
            baseViewHolder.setOnClickListener(R.id.imageView,new FriendActionClickListener(this,item,1));
        DrawableTextViewTomato textView =  baseViewHolder.getView(R.id.find_him_layout);
        // The button shows only when onlineStatus is 2 and followPower is not 0. For example,
        // status 2 with followPower 0 hides it, and status 1 hides it whatever followPower is.
        // Visibility is set on every path, so a reused row never keeps an earlier state.
        if(item.getOnlineStatus() == 2) {
            if(item.getFollowPower()  == 0){
               textView.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.VISIBLE);
            }
        }else
         {
            textView.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is GONE; a GONE view takes no clicks.
        textView.setOnClickListener(new ActionClickListener3(this,item,5));

        MedalListViewGoji tvMedal = baseViewHolder.getView(R.id.tv_medal);
        // A null or empty medal string clears the list with null, so a reused row drops earlier
        // medals. Otherwise the raw string goes to UriPathResolver.bindMedals.
        if(TextUtils.isEmpty(item.getMedalImgStr())){
            tvMedal.setMedalListData(null);
        }else{
            UriPathResolver.bindMedals(tvMedal, item.getMedalImgStr());
        }
    }

}
