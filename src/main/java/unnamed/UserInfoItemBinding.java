/*
 * Data-binding class for a user info row. The constructor maps views from the inflated layout,
 * setUserInfo stores the bean and marks it dirty, and executeBindings later pushes the gender
 * icon, levels, country flag and gold count into the views. A dirty-flag long, guarded by the
 * instance lock, tracks what changed: bit 0 for the user info and bit 1 for a full invalidate.
 * executeBindings clears the flags before reading them.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.UserInfoBeanRspSeed;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.MedalListViewGoji;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.util.List;

public final class UserInfoItemBinding extends ViewDataBinding {
    /**
     * Maps view ids to binding array slots 5 through 16; slots 0 to 4 (root, gender, country,
     * level and gold views) have no id entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final DrawableTextViewTomato dtOnlineStatus;
    public final ImageView ivGold;
    public final ImageView ivSupportRank;
    public final AvatarImageView ivUserAvatar;
    public final ImageView ivUserCountry;
    public final ImageView ivUserGender;
    public final ImageView ivUserMemberLevel1;
    public final LevelViewPeach levelView;
    public long mDirtyFlags;
    public UserInfoBeanRspSeed mUserInfo;
    public final TextView tvGold;
    public final MedalListViewGoji tvMedal;
    public final TextView tvSupportRankNum;
    public final ColorNameTextViewKiwi tvUserName;

    static {
        sViewsWithIds.put(R.id.tv_support_rank_num, 5);
        sViewsWithIds.put(R.id.iv_support_rank, 6);
        sViewsWithIds.put(R.id.rl_user_avatar, 7);
        sViewsWithIds.put(R.id.fr_avatar, 8);
        sViewsWithIds.put(R.id.iv_user_avatar, 9);
        sViewsWithIds.put(R.id.dt_onlineStatus, 10);
        sViewsWithIds.put(R.id.iv_user_member_level1, 11);
        sViewsWithIds.put(R.id.tv_user_name, 12);
        sViewsWithIds.put(R.id.iv_user_country, 13);
        sViewsWithIds.put(R.id.iv_user_member_level, 14);
        sViewsWithIds.put(R.id.tv_medal, 15);
        sViewsWithIds.put(R.id.iv_gold, 16);
    }

    public UserInfoItemBinding(View root) {
        super(root, 0, null);
        // Seventeen slots cover indices 0 through 16; some views, such as the avatar frame and
        // country card, are read into locals and not kept.
        Object[] mapBindings = ViewDataBinding.mapBindings(root, 17, null, sViewsWithIds);
        this.dtOnlineStatus = (DrawableTextViewTomato) mapBindings[10];
        FrameLayout frAvatar = (FrameLayout) mapBindings[8];
        this.ivGold = (ImageView) mapBindings[16];
        this.ivSupportRank = (ImageView) mapBindings[6];
        this.ivUserAvatar = (AvatarImageView) mapBindings[9];
        CardView userCountryCard = (CardView) mapBindings[13];
        ImageView ivUserMemberLevel = (ImageView) mapBindings[14];
        this.ivUserMemberLevel1 = (ImageView) mapBindings[11];
        this.levelView = (LevelViewPeach) mapBindings[3];
        RelativeLayout rlUserAvatar = (RelativeLayout) mapBindings[7];
        this.tvGold = (TextView) mapBindings[4];
        this.tvMedal = (MedalListViewGoji) mapBindings[15];
        this.tvSupportRankNum = (TextView) mapBindings[5];
        this.tvUserName = (ColorNameTextViewKiwi) mapBindings[12];
        // Starts with all bits set; invalidateAll at the end replaces this with the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        // The tags on the bound views are cleared before the root is tagged with this binding.
        this.levelView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.ivUserGender = (ImageView) mapBindings[1];
        this.ivUserGender.setTag(null);
        this.ivUserCountry = (ImageView) mapBindings[2];
        this.ivUserCountry.setTag(null);
        this.tvGold.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 30, the user info, is accepted; any other id returns false, so the
        // caller knows it was not set.
        if (30 != variableId) {
            return false;
        }
        setUserInfo((UserInfoBeanRspSeed) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int mapFlag, Object obj) {
        return false;
    }

    public void setUserInfo(UserInfoBeanRspSeed userInfoBeanRspSeed) {
        this.mUserInfo = userInfoBeanRspSeed;
        synchronized (this) {
            // Bit 0 marks the user info as changed; it is set under the lock because
            // executeBindings reads and clears the flags under the same lock.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        // requestRebind schedules executeBindings rather than updating the views immediately.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are snapshotted and reset together, so a change made during binding sets
            // fresh bits for another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserInfoBeanRspSeed userInfoBean = this.mUserInfo;
        // Mask 3 covers the user-info bit and the invalidate-all bit; with neither set, the views
        // are left untouched.
        long changed = j & 3L;
        String genderIcon = null;
        String goldNum;
        int userGender;
        int monkeyLevel;
        String countryCode;
        if (changed != 0L) {
            // A null user yields gender 0, level 0 and no country or gold, which hides the flag.
            if (userInfoBean != null) {
                userGender = userInfoBean.getGender();
                countryCode = userInfoBean.getCountryCode();
                goldNum = userInfoBean.getGoldNum();
                monkeyLevel = userInfoBean.getMonkeyLevel();
            } else {
                countryCode = null;
                goldNum = null;
                userGender = 0;
                monkeyLevel = 0;
            }
            // The icon name joins the ic_gender_ prefix with the gender number.
            genderIcon = MiscUtils.concatStringInt("ic_gender_", userGender);
        } else {
            countryCode = null;
            goldNum = null;
            userGender = 0;
            monkeyLevel = 0;
        }
        if (changed != 0L) {
            LevelViewPeach levelView = this.levelView;
            levelView.setRichLevelPeach(monkeyLevel);
            // Charm level is always set to 0 here; only the rich level comes from the bean.
            levelView.setCharmLevelPeach(0);
            ImageHelper.setMipmapImage(this.ivUserGender, genderIcon, userGender);
            ImageView imageView = this.ivUserCountry;
            // An empty country code hides the flag view.
            if (!TextUtils.isEmpty(countryCode)) {
                List countries = CountryRepository.countries;
                CountryInfoSeed countryInfo = CountryRepository.findCountry(countryCode);
                // A code that findCountry cannot resolve also hides the flag; visibility 0 is
                // VISIBLE and 8 is GONE.
                if (countryInfo != null) {
                    ImageLoader.load(imageView.getContext(), imageView, countryInfo.getIconUrl(), R.drawable.ic_default_avatar,
                            R.drawable.hami_ic_flag_sa);
                    imageView.setVisibility(0);
                } else {
                    imageView.setVisibility(8);
                }
            } else {
                imageView.setVisibility(8);
            }
            TextBinder.bindText(this.tvGold, goldNum);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which falls within the mask of 3 checked in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set flag means a rebind is still pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
