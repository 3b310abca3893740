/*
 * Binds a list of user rows. Each row shows the avatar, badges, name, masked or plain ID, online
 * status, medals and levels, and has an action button whose taps go to the owner through
 * addOnClickListener. Clicks on the row and on the avatar go to dispatcher objects that receive
 * this adapter and the item.
 */
package com.dorranix.live.library.ui.message.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

import unnamed.ClickActionListener2;
import unnamed.ClickDispatcher3;
import unnamed.LiveViewBinder;
import unnamed.ServiceLocator;
import unnamed.TaggedDispatcher;
import unnamed.UriPathResolver;
import unnamed.UserService;
import unnamed.UserSession;

/**
 * The raw BaseQuickAdapter takes untyped items, so convert casts each one to UserModelRspSeed.
 */
public class FriendBlackAdapter extends BaseQuickAdapter {
    public FragmentActivity fragment;
    public TaggedDispatcher listener;

    public FriendBlackAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public final void convert( BaseViewHolder baseViewHolder, Object o) {
        final UserModelRspSeed item = (UserModelRspSeed) o;
        baseViewHolder.itemView.setOnClickListener(new ClickActionListener2(this,2,baseViewHolder,item));
        if (item != null) {
            AvatarImageView avatar = baseViewHolder.getView(R.id.avatar);
            avatar.setCircleAvatar(item, 0, 0);
            avatar.setOnClickListener(new ClickDispatcher3(21,this,item));
            LiveViewBinder.bindGenderBadge(baseViewHolder.getView(R.id.iv_gender), null, item.getGender());
            LiveViewBinder.bindLevelBadge((ImageView) baseViewHolder.getView(R.id.iv_erbanNoLevel), item.getErbanNoLevel(), "");
            String erbanNo = String.valueOf(item.getErbanNo());
            // The current uid decides the masking. A user's own row always shows the real ID.
            // Another user's row shows "***" when the current user's info is missing or the tag is
            // anything but 2, such as 0 or 1.
            long currentUid = ((UserSession) ServiceLocator.getService(UserSession.class)).getCurrentUid();
            // Other users' IDs are masked unless the current user's prevent-spy tag is 2
            if (currentUid != item.getUid()) {
                UserInfoSeed currentUser = ((UserService) ServiceLocator.getService(UserService.class)).getUserInfo(currentUid);
                if (currentUser == null || currentUser.getPrevent_spy_tag() != 2) {
                    erbanNo = "***";
                }
            }
            // The ID text, which may be "***", is colored according to erbanNoLevel, with
            // "#999999" passed as well.
            LiveViewBinder.bindUserIdColor((TextView) baseViewHolder.getView(R.id.tv_erban_id), erbanNo, item.getErbanNoLevel(), "#999999", "");
            LiveViewBinder.bindCountryFlag((ImageView) baseViewHolder.getView(R.id.iv_country_icon), null, item.getCountryCode());
            ((ColorNameTextViewKiwi) baseViewHolder.getView(R.id.mt_userName)).resetAndShowName(item.getMemberLevel(),item.getNick(),item.isColorName());
            LiveViewBinder.bindOnlineStatus((DrawableTextViewTomato) baseViewHolder.getView(R.id.dt_onlineStatus), item.getOnlineStatus(), item.getGender());
            LiveViewBinder.bindVipHighlight((ImageView) baseViewHolder.getView(R.id.iv_user_memberlevel), item.getMemberLevel());
            MedalListViewGoji tvMedal = baseViewHolder.getView(R.id.tv_medal);
            // An empty medal string clears the medal view with null, so a recycled row does not
            // keep the previous user's medals. Otherwise the string is handed to
            // UriPathResolver.bindMedals.
            if(TextUtils.isEmpty(item.getMedalImgStr())){
                tvMedal.setMedalListData(null);
            }else{
                UriPathResolver.bindMedals(tvMedal, item.getMedalImgStr());
            }
            // Experience and charm levels are both set on every bind of a non-null item, so a
            // recycled level view is fully overwritten.
            LevelViewPeach levelExperView = baseViewHolder.getView(R.id.level_exper_view);
            levelExperView.setRichLevelPeach(item.getExperLevel());
            levelExperView.setCharmLevelPeach(item.getCharmLevel());
        }
        ((TextView) baseViewHolder.getView(R.id.btn_action)).setText(R.string.dragon_room_bt_fun_01);
        // Its tap reaches BlackListFragment.onItemChildClick, which asks before unblocking.
        baseViewHolder.addOnClickListener(R.id.btn_action);
    }
}
