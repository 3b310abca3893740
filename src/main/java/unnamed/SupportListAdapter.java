/*
 * One data-binding list adapter serves several screens, and viewType, fixed at construction, picks
 * the branch of bind that runs. The branch decides which binding class and item class are cast.
 * The screen-specific constructors set types 0, 1 and 4 and keep the activity in host. The generic
 * constructor takes the type from its caller, which is how the room-setting branches 2 and 3 are
 * reached. Any type other than 0 to 3, including 4, falls to the default support-list branch.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.UserInfoBeanRspSeed;
import com.dorranix.live.data.bean.room.RoomSettingItemBeanRspSeed;
import com.dorranix.live.library.ui.cp.view.UserCpCardView;
import com.dorranix.live.ui.page.me.cp.CpInfoBeanSeed;
import com.dorranix.live.ui.page.me.cp.CpListActivityMango;
import com.dorranix.live.ui.page.me.support.SupportActivityKiwi;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;
import com.dorranix.live.ui.widget.MedalListViewGoji;

public final class SupportListAdapter extends BindingListAdapter {
    /**
     * Set only by the screen-specific constructors; case 0, case 1 and the default branch cast it
     * to their own activity type.
     */
    public Object host;
    public final int viewType;

    /**
     * The caller's layout and ItemCallback must produce the binding class that bind casts for
     * itemType, or the cast fails at bind time.
     */
    public SupportListAdapter(Context context, int layoutRes, ItemCallback config, int itemType) {
        super(context, layoutRes, config);
        this.viewType = itemType;
    }

    /**
     * The context argument goes to the superclass and the activity argument is stored as host; the
     * diff callback uses selector 7.
     */
    public SupportListAdapter(CpListActivityMango activity, CpListActivityMango context) {
        super(context, R.layout.layout_cp_list_item_v2_mango, new ItemDiffCallback(7));
        this.viewType = 0;
        host = activity;
    }

    public SupportListAdapter(ReportActivityPineapple activity) {
        super(activity, R.layout.adapter_report_item_jgoe_ewj, new ItemDiffCallback(13));
        this.viewType = 1;
        host = activity;
    }

    public SupportListAdapter(SupportActivityKiwi activity, SupportActivityKiwi context) {
        super(context, R.layout.layout_support_list_item_kiwi, new ItemDiffCallback(23));
        this.viewType = 4;
        host = activity;
    }

    /**
     * The binding parameter shadows the field of the same name, so the owning activity is read as
     * this.host.
     */
    @Override
    public final void bind(ViewDataBinding host, Object item, RecyclerView.ViewHolder viewHolder) {
        switch (viewType) {
            case 0: {
                LayoutCpListItemV2Binding cpBinding = (LayoutCpListItemV2Binding) host;
                CpInfoBeanSeed cpInfo = (CpInfoBeanSeed) item;
                UserCpCardView cpCardView = cpBinding.cpCard;
                CpListActivityMango activity = (CpListActivityMango) this.host;

                String loveValue = cpInfo.getLoveValue();
                // A null string and a string that NumberParser2 cannot parse both end up as 0.
                Long parsedLove = loveValue != null ? NumberParser2.parseLong(loveValue) : null;
                long loveNumber = parsedLove != null ? parsedLove : 0L;
                // Levels below 5 add the remaining difference. Love "300", level 3 and diff 200
                // give experience 500, while level 5 gives 300.
                boolean canUpgrade = cpInfo.getCpLevel() < 5;
                long experience = loveNumber + (canUpgrade ? cpInfo.getDiffExperience() : 0L);

                long cpId = cpInfo.getCpId();
                // A cpId of zero or below is passed on as null rather than "0".
                String cpIdString = cpId > 0L ? String.valueOf(cpId) : null;

                Long uidLeft = cpInfo.getUidLeft();
                String uidLeftString = uidLeft != null ? String.valueOf(uidLeft.longValue()) : null;

                String nickname = cpInfo.getNickLeft();
                // Nicknames default to an empty string, while a missing uid stays null.
                String nickLeftString = (nickname == null) ? "" : nickname;

                String avatarLeft = cpInfo.getAvatarLeft();
                boolean leftHasGifRight = ObjectsUtil.booleanOr(cpInfo.getLeftHasGifRight(), Boolean.TRUE);
                int leftMemberLevel = cpInfo.getLeftMemberLevel();

                Long uidRight = cpInfo.getUidRight();
                String uidRightString = (uidRight != null) ? String.valueOf(uidRight.longValue()) : null;

                String nicName = cpInfo.getNickRight();
                String rightNicknameString = (nicName == null) ? "" : nicName;

                String avatarRight = cpInfo.getAvatarRight();
                boolean rightHasGifRight = ObjectsUtil.booleanOr(cpInfo.getRightHasGifRight(), Boolean.TRUE);
                int rightMemberLevel = cpInfo.getRightMemberLevel();

                String loveString = cpInfo.getLoveDay();
                // getLoveDay is parsed as an int, and a missing or unparsable value leaves 0.
                int currentLoveValue = 0;
                if (loveString != null) {
                    Integer parsedValue = NumberParser2.parseInteger(loveString);
                    if (parsedValue != null) {
                        currentLoveValue = parsedValue.intValue();
                    }
                }
                int currLevel = cpInfo.getCpLevel();
                // Always one above the current level, including at the upgrade cap.
                int nextLevel = cpInfo.getCpLevel() + 1;

                cpCardView.bindCpInfo(new UserCpInfo(cpIdString, uidLeftString, nickLeftString, avatarLeft,
                        leftHasGifRight, leftMemberLevel, false, uidRightString, rightNicknameString,
                        avatarRight, rightHasGifRight, rightMemberLevel, false, currentLoveValue,
                        currLevel, nextLevel, canUpgrade, loveNumber, experience), activity);
                // A fresh listener is attached on every bind, so a recycled card opens the room
                // for its current item.
                cpCardView.setOnCpRoomClickListener(new CallbackDispatcher3(6, activity, cpInfo));
                break;
            }
            case 1: {
                ReportInfoBinding reportBinding = (ReportInfoBinding) host;
                ReportInfoBeanSeed reportInfo = (ReportInfoBeanSeed) item;
                ReportActivityPineapple activity = (ReportActivityPineapple) this.host;
                reportBinding.setReportInfo(reportInfo);
                // Both branches set colour and background, so a recycled row never keeps the
                // previous item's selection look.
                if (reportInfo.isSelect()) {
                    reportBinding.descText.setTextColor(ContextCompat.getColor(activity, R.color.white_kiwi));
                    reportBinding.descText.setBackground(ContextCompat.getDrawable(activity, R.drawable.orange_shape_report_item_select));
                } else {
                    reportBinding.descText.setTextColor(ContextCompat.getColor(activity, R.color.fig_color_999999));
                    reportBinding.descText.setBackground(ContextCompat.getDrawable(activity, R.drawable.cherry_shape_report_item_normal));
                }
                break;
            }
            case 2: {
                AdapterRoomSettingItemBinding roomHelpBinding = (AdapterRoomSettingItemBinding) host;
                RoomSettingItemBeanRspSeed settingItem = (RoomSettingItemBeanRspSeed) item;
                roomHelpBinding.setSetting(settingItem);
                // All three views are hidden first, then shown by type, so a recycled row starts
                // clean; types other than 0, 1 and 2 show none of them.
                roomHelpBinding.switchButton.setVisibility(View.GONE);
                roomHelpBinding.iconView.setVisibility(View.GONE);
                roomHelpBinding.countText.setVisibility(View.GONE);
                if (settingItem.getType() == 0) {
                    roomHelpBinding.switchButton.setVisibility(View.VISIBLE);
                    roomHelpBinding.switchButton.setChecked(settingItem.isSelect());
                } else if (settingItem.getType() == 1) {
                    roomHelpBinding.iconView.setVisibility(View.VISIBLE);
                } else if (settingItem.getType() == 2) {
                    roomHelpBinding.iconView.setVisibility(View.VISIBLE);
                    roomHelpBinding.countText.setVisibility(View.VISIBLE);
                    roomHelpBinding.countText.setText(String.valueOf(settingItem.getNumber()));
                }
                // Listeners are rebuilt with the current item each bind, so a recycled row acts on
                // the item now shown.
                roomHelpBinding.switchButton.setOnCheckedChangeListener(new CheckedChangeListener(3, this, settingItem));
                roomHelpBinding.rootView.setOnClickListener(new ClickDispatcher8(12, this, settingItem));
                break;
            }
            case 3: {
                AdapterRoomSettingItemBinding itemBinding = (AdapterRoomSettingItemBinding) host;
                RoomSettingItemBeanRspSeed settingItem = (RoomSettingItemBeanRspSeed) item;
                ImageView iconView = itemBinding.iconView;
                itemBinding.setSetting(settingItem);
                // Type 0 shows only the switch and every other type shows only the icon; unlike
                // case 2, the click goes on the icon, not the row.
                if (settingItem.getType() == 0) {
                    itemBinding.switchButton.setVisibility(View.VISIBLE);
                    itemBinding.switchButton.setChecked(settingItem.isSelect());
                    iconView.setVisibility(View.GONE);
                } else {
                    itemBinding.switchButton.setVisibility(View.GONE);
                    iconView.setVisibility(View.VISIBLE);
                }
                itemBinding.switchButton.setOnCheckedChangeListener(new CheckedChangeListener(4, this, settingItem));
                iconView.setOnClickListener(new ClickDispatcher8(17, this, settingItem));
                break;
            }
            default: {
                UserInfoItemBinding userBinding = (UserInfoItemBinding) host;
                UserInfoBeanRspSeed userInfo = (UserInfoBeanRspSeed) item;
                ImageView crownView = userBinding.ivGold;
                userBinding.setUserInfo(userInfo);
                ImageView rankImageView = userBinding.ivSupportRank;
                // The rank is the absolute position plus one, so position 0 looks up
                // "ic_support_list_1".
                String rankPrefix = MiscUtils.concatStringInt("ic_support_list_", viewHolder.getAbsoluteAdapterPosition() + 1);
                Resources resources = rankImageView.getResources();
                int resId = resources.getIdentifier(rankPrefix, "mipmap", rankImageView.getContext().getPackageName());
                // getIdentifier returns 0 when no mipmap has that name, so ranks without a
                // drawable hide the image; the number text below is still set.
                if (resId <= 0) {
                    rankImageView.setVisibility(View.GONE);
                } else {
                    rankImageView.setImageResource(resId);
                    rankImageView.setVisibility(View.VISIBLE);
                }
                userBinding.tvSupportRankNum.setText("" + (viewHolder.getAbsoluteAdapterPosition() + 1));
                long myUserId = ((UserSession) ServiceLocator.get(UserSession.class)).getUserId();
                long userIdFromActivity = ((SupportActivityKiwi) this.host).userId;
                View selfDecoration = userBinding.tvGold;
                // The gold badge and crown show only when the logged-in user is the user whose
                // list the activity shows.
                if (myUserId != userIdFromActivity) {
                    selfDecoration.setVisibility(View.GONE);
                    crownView.setVisibility(View.GONE);
                } else {
                    selfDecoration.setVisibility(View.VISIBLE);
                    crownView.setVisibility(View.VISIBLE);
                }
                userBinding.levelView.setCharmLevelPeach(userInfo.getCharmLevel());
                userBinding.tvUserName.resetAndShowName(userInfo.getMemberLevel(), userInfo.getNick(), userInfo.getColorName());
                LiveViewBinder.bindOnlineStatus(userBinding.dtOnlineStatus, userInfo.getOnlineStatus(), userInfo.getGender());
                Long uid = userInfo.getUid();
                String nick = userInfo.getNick();
                String avatar = userInfo.getAvatar();
                Boolean hasGifRight = userInfo.getHasGifRight();
                Log.e("TAG", "uid:" + uid + " ;item name:" + nick + ";avatar:" + avatar + ",hasGifRight:" + hasGifRight);
                userBinding.ivUserAvatar.setAvatar(avatar, hasGifRight);
                // The member level is narrowed to int for the VIP highlight.
                LiveViewBinder.bindVipHighlight(userBinding.ivUserMemberLevel1, (int) userInfo.getMemberLevel());
                // A null or empty medal string clears the medal list with null instead of parsing.
                if (TextUtils.isEmpty(userInfo.getMedalImgStr())) {
                    userBinding.tvMedal.setMedalListData(null);
                } else {
                    MedalListViewGoji nobleView = userBinding.tvMedal;
                    UriPathResolver.bindMedals(nobleView, userInfo.getMedalImgStr());
                }
                break;
            }
        }
    }
}
