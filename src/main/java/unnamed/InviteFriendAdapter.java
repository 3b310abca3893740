/*
 * Binds rows for three lists with one BaseQuickAdapter subclass: the constructor used fixes the
 * row layout, the variant and the host object, and convert switches on that variant. Game-tab rows
 * load the tab image and show a selection marker when the item matches the host's current activity
 * id or game key. Invite-friend rows look up every child view and fail with the missing view's
 * resource name if any lookup returns null. Otherwise they fill the checkbox, levels, avatar, ID,
 * gender, country, name, online status, VIP icon and medals from the user model, reading selection
 * state from the host activity's view model.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomBannerInfoRspSeed;
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed;
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.MedalListViewGoji;
import com.dorranix.live.ui.widget.UserIdView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.util.LinkedHashMap;

public final class InviteFriendAdapter extends BaseQuickAdapter {

    // 0: banner game tabs, 1: more-item game tabs, 2: invite friend list
    public final int variant;
    /**
     * Host whose state drives selection. convert casts it to the type that matches the variant, so
     * each constructor must pair the right host with its variant, or binding fails with a
     * ClassCastException.
     */
    public final Object owner;

    /**
     * Invite-friend list constructor: it uses the friend row layout and variant 2, which convert
     * handles in its default branch.
     */
    public InviteFriendAdapter(InviteActivityCherry activity) {
        super(R.layout.list_invite_item_friend_cherry);
        this.variant = 2;
        this.owner = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        int variant = this.variant;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                RoomBannerInfoRspSeed item = (RoomBannerInfoRspSeed) obj;
                // Calling getClass dereferences both holder and item, so a null for either fails
                // with a NullPointerException before any view is touched.
                holder.getClass();
                item.getClass();
                ImageView iv = holder.getView(R.id.img_game_tab);
                ImageView iv_selected = holder.getView(R.id.img_game_selected);
                ImageLoader.loadImage(mContext, item.getTabPicUrl(), iv);
                // Both branches set visibility because rows are recycled, so without the INVISIBLE
                // branch a reused row would keep the marker from its previous item. Unlike GONE,
                // INVISIBLE keeps the marker's layout space.
                if (item.getActId() == ((ActivityWebViewDialog) owner).currentActivityId) {
                    iv_selected.setVisibility(View.VISIBLE);
                    return;
                } else {
                    iv_selected.setVisibility(View.INVISIBLE);
                    return;
                }
            case 1:
                RoomMoreItemBeanRspSeed moreItem = (RoomMoreItemBeanRspSeed) obj;
                holder.getClass();
                moreItem.getClass();
                ImageView tabIcon = holder.getView(R.id.img_game_tab);
                ImageView selectedIcon = holder.getView(R.id.img_game_selected);
                ImageLoader.loadImage(mContext, moreItem.getThumbnailImageUrl(), tabIcon);
                // Same selection rule as the banner tabs, except that the item key is compared
                // with the host fragment's gameKey through ObjectsUtil.areEqual instead of ==.
                if (ObjectsUtil.areEqual(moreItem.getKey(), ((GameWebDialogFragment) owner).gameKey)) {
                    selectedIcon.setVisibility(View.VISIBLE);
                    return;
                } else {
                    selectedIcon.setVisibility(View.INVISIBLE);
                    return;
                }
            default:
                UserModelRspSeed userModelRspSeed = (UserModelRspSeed) obj;
                holder.getClass();
                userModelRspSeed.getClass();
                // The row's root view; every child lookup below searches under it.
                View v = holder.itemView;
                // missingId is advanced before each lookup, so when the chain falls out it still
                // names the view that was not found. For example, if only iv_gender is absent, the
                // lookups pass iv_country_icon and the final error reports R.id.iv_gender.
                int missingId = R.id.checkbox;
                CheckBox checkbox = (CheckBox) ViewFinder.findChildViewById(R.id.checkbox, v);
                if (checkbox != null) {
                    missingId = R.id.container;
                    // Presence check only: a missing container still stops binding and leads to
                    // the error below.
                    if (((LinearLayout) ViewFinder.findChildViewById(R.id.container, v)) != null) {
                        missingId = R.id.dt_onlineStatus;
                        DrawableTextViewTomato drawableTextViewNewIntersect = (DrawableTextViewTomato) ViewFinder.findChildViewById(R.id.dt_onlineStatus, v);
                        if (drawableTextViewNewIntersect != null) {
                            missingId = R.id.fr_avatar;
                            if (((FrameLayout) ViewFinder.findChildViewById(R.id.fr_avatar, v)) != null) {
                                missingId = R.id.imageView;
                                AvatarImageView avatarImageView = (AvatarImageView) ViewFinder.findChildViewById(R.id.imageView, v);
                                if (avatarImageView != null) {
                                    missingId = R.id.iv_country_icon;
                                    ImageView countryIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_country_icon, v);
                                    if (countryIcon != null) {
                                        missingId = R.id.iv_gender;
                                        ImageView genderIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_gender, v);
                                        if (genderIcon != null) {
                                            missingId = R.id.iv_user_memberlevel;
                                            ImageView memberLevelIcon = (ImageView) ViewFinder.findChildViewById(R.id.iv_user_memberlevel, v);
                                            if (memberLevelIcon != null) {
                                                missingId = R.id.level_charm_view;
                                                LevelViewPeach charmLevelView = (LevelViewPeach) ViewFinder.findChildViewById(R.id.level_charm_view, v);
                                                if (charmLevelView != null) {
                                                    missingId = R.id.level_exper_view;
                                                    LevelViewPeach levelView = (LevelViewPeach) ViewFinder.findChildViewById(R.id.level_exper_view, v);
                                                    if (levelView != null) {
                                                        missingId = R.id.ll_content;
                                                        if (((LinearLayout) ViewFinder.findChildViewById(R.id.ll_content, v)) != null) {
                                                            missingId = R.id.mt_userName;
                                                            if (((ColorNameTextViewKiwi) ViewFinder.findChildViewById(R.id.mt_userName, v)) != null) {
                                                                missingId = R.id.tv_medal;
                                                                MedalListViewGoji medalListView = (MedalListViewGoji) ViewFinder.findChildViewById(R.id.tv_medal, v);
                                                                if (medalListView != null) {
                                                                    missingId = R.id.userIdView;
                                                                    UserIdView userIdViewRectMax = (UserIdView) ViewFinder.findChildViewById(R.id.userIdView, v);
                                                                    if (userIdViewRectMax != null) {
                                                                        // The root view is cast to RelativeLayout, so the
                                                                        // friend row layout's root must be one.
                                                                        RelativeLayout containerLL = (RelativeLayout) v;
                                                                        InviteActivityCherry activity = (InviteActivityCherry) owner;
                                                                        int inviteMode = InviteActivityCherry.DEFAULT_MODE;
                                                                        boolean showCheckbox = activity.getViewModel().isSelectMode;
                                                                        // In select mode the checkbox shows; otherwise GONE
                                                                        // removes both the checkbox and its space from the
                                                                        // row.
                                                                        checkbox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
                                                                        // The old listener is detached first because
                                                                        // setChecked notifies the OnCheckedChangeListener.
                                                                        // Restoring a recycled row's state would otherwise
                                                                        // fire the previous item's listener and change that
                                                                        // item's selection.
                                                                        checkbox.setOnCheckedChangeListener(null);
                                                                        // The checked state comes from whether this user's
                                                                        // uid is in the view model's selectedUids, not from
                                                                        // whatever the recycled checkbox held.
                                                                        checkbox.setChecked(activity.getViewModel().selectedUids.contains(userModelRspSeed.getUid()));
                                                                        // A fresh listener bound to this activity and user
                                                                        // is attached only after the state is restored, so
                                                                        // it reacts to later changes and not to this
                                                                        // restore.
                                                                        checkbox.setOnCheckedChangeListener(new CheckedChangeListener(2, activity, userModelRspSeed));
                                                                        levelView.setRichLevelPeach(userModelRspSeed.getExperLevel());
                                                                        charmLevelView.setCharmLevelPeach(userModelRspSeed.getCharmLevel());
                                                                        avatarImageView.setCircleAvatar(userModelRspSeed, 0, 0);
                                                                        int defaultStyle = UserIdView.DEFAULT_ID_STYLE;
                                                                        // The display number goes in as text via
                                                                        // String.valueOf, together with its level, icon
                                                                        // picture, font color and uid.
                                                                        userIdViewRectMax.bindId(String.valueOf(userModelRspSeed.getErbanNo()), userModelRspSeed.getErbanNoLevel(), userModelRspSeed.getIcPic(), userModelRspSeed.getIcFontColor(), userModelRspSeed.getUid(), false);
                                                                        LinkedHashMap map = LiveViewBinder.colorCache;
                                                                        // The gender and country views get null as the
                                                                        // second argument, and each binder receives the
                                                                        // user's raw gender value or country code.
                                                                        LiveViewBinder.bindGenderBadge(genderIcon, null, userModelRspSeed.getGender());
                                                                        LiveViewBinder.bindCountryFlag(countryIcon, null, userModelRspSeed.getCountryCode());
                                                                        ((ColorNameTextViewKiwi) holder.getView(R.id.mt_userName)).resetAndShowName(userModelRspSeed.getMemberLevel(), userModelRspSeed.getNick(), userModelRspSeed.isColorName());
                                                                        // The online-status text is bound from both status
                                                                        // and gender. The VIP icon uses the member level,
                                                                        // the same level that was passed for the colored
                                                                        // name.
                                                                        LiveViewBinder.bindOnlineStatus(drawableTextViewNewIntersect, userModelRspSeed.getOnlineStatus(), userModelRspSeed.getGender());
                                                                        LiveViewBinder.bindVipHighlight(memberLevelIcon, userModelRspSeed.getMemberLevel());
                                                                        // TextUtils.isEmpty treats null and "" alike, so a
                                                                        // missing medal string clears the list with null and
                                                                        // a recycled row does not keep another user's
                                                                        // medals. Otherwise the string goes to
                                                                        // UriPathResolver.bindMedals.
                                                                        if (TextUtils.isEmpty(userModelRspSeed.getMedalImgStr())) {
                                                                            medalListView.setMedalListData(null);
                                                                            return;
                                                                        } else {
                                                                            UriPathResolver.bindMedals(medalListView, userModelRspSeed.getMedalImgStr());
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the numeric
                // id into its full resource name for the error message.
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
                return;
        }
    }

    /**
     * Banner game-tab constructor: tab layout, variant 0, with an ActivityWebViewDialog host whose
     * currentActivityId marks the selected tab.
     */
    public InviteFriendAdapter(ActivityWebViewDialog dialog) {
        super(R.layout.item_game_tab_lychee);
        this.variant = 0;
        this.owner = dialog;
    }

    /**
     * More-item game-tab constructor: same tab layout as the banner list, variant 1, with a
     * GameWebDialogFragment host whose gameKey marks the selected tab.
     */
    public InviteFriendAdapter(GameWebDialogFragment fragment) {
        super(R.layout.item_game_tab_lychee);
        this.variant = 1;
        this.owner = fragment;
    }
}
