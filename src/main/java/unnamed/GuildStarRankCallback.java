/*
 * Handles the two outcomes of a guild star ranking request for GuildStarRankingFragment, with kind
 * choosing the branch. Kind 0 takes an HttpApiException, shows its message as a toast and ends the
 * pull-to-refresh. Any other kind takes a GuildStarRankBeanSeed, ends the refresh, fills the
 * bottom row from the result's getMe entry, binds up to three leading entries into the header and
 * gives the rest to the fragment's adapter. Every view access re-reads the fragment's binding or
 * headerBinding and checks it for null, so a missing binding skips that update without failing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.bean.GuildStarRankBeanSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class GuildStarRankCallback implements Function1 {
    /**
     * Branch selector fixed at construction: 0 picks the error branch and every other value picks
     * the result branch.
     */
    public final int kind;
    /**
     * The fragment whose binding, headerBinding and adapter each branch updates.
     */
    public final GuildStarRankingFragment viewHolder;

    public GuildStarRankCallback(GuildStarRankingFragment guildStarRankingFragment, int i) {
        this.kind = i;
        this.viewHolder = guildStarRankingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unit.INSTANCE is fetched once and returned by both branches, whether or not anything was
        // bound.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        GuildStarRankingFragment guildStarRankingFragment = this.viewHolder;
        switch (i) {
            case 0:
                // For kind 0 the argument must be an HttpApiException; any other type fails the
                // cast with ClassCastException.
                HttpApiException httpApiException = (HttpApiException) obj;
                ToastHelper.show(httpApiException.getErrorMessage());
                // The refresh is ended on error too, so the SmartRefreshLayout indicator does not
                // stay running after a failed load.
                FragmentGuildStarRankingLoquatBinding applyMicInviteBinding = guildStarRankingFragment.binding;
                if (applyMicInviteBinding != null) {
                    ((SmartRefreshLayout) applyMicInviteBinding.refreshLayout).finishRefresh();
                }
                return unit;
            default:
                GuildStarRankBeanSeed guildStarRankBeanSeed = (GuildStarRankBeanSeed) obj;
                // The refresh ends before the result is checked for null, so even a null result
                // stops the indicator.
                FragmentGuildStarRankingLoquatBinding applyMicInviteBinding2 = guildStarRankingFragment.binding;
                if (applyMicInviteBinding2 != null) {
                    ((SmartRefreshLayout) applyMicInviteBinding2.refreshLayout).finishRefresh();
                }
                // A null result stops here, leaving the bottom row, the header and the adapter as
                // they were.
                if (guildStarRankBeanSeed != null) {
                    FamilyRankingInfoSeed familyRankingInfoSeed = guildStarRankBeanSeed.getMe();
                    // A missing getMe entry skips only the bottom row; the list below is still
                    // processed.
                    if (familyRankingInfoSeed != null) {
                        // Rank text: 0 shows "-", above 10 shows "10+", and anything else shows
                        // its number. So 7 shows "7" and 11 shows "10+", while a negative rank
                        // such as -1 falls through to the else and shows "-1".
                        if (familyRankingInfoSeed.getRank() == 0) {
                            FragmentGuildStarRankingLoquatBinding applyMicInviteBinding3 = guildStarRankingFragment.binding;
                            // Each rank text lands in the quinary TextView of the bottom row,
                            // reached through binding.bottomMe cast to UserTitleModule.
                            if (applyMicInviteBinding3 != null) {
                                ((TextView) ((UserTitleModule) applyMicInviteBinding3.bottomMe).quinary).setText("-");
                            }
                        } else if (familyRankingInfoSeed.getRank() > 10) {
                            FragmentGuildStarRankingLoquatBinding applyMicInviteBinding4 = guildStarRankingFragment.binding;
                            if (applyMicInviteBinding4 != null) {
                                ((TextView) ((UserTitleModule) applyMicInviteBinding4.bottomMe).quinary).setText("10+");
                            }
                        } else {
                            FragmentGuildStarRankingLoquatBinding applyMicInviteBinding5 = guildStarRankingFragment.binding;
                            if (applyMicInviteBinding5 != null) {
                                ((TextView) ((UserTitleModule) applyMicInviteBinding5.bottomMe).quinary).setText(String.valueOf(familyRankingInfoSeed.getRank()));
                            }
                        }
                        // The name uses the nickname, the color-name flag and
                        // R.color.tomato_color_393939 as the color resource, with 0 as the second
                        // argument.
                        FragmentGuildStarRankingLoquatBinding applyMicInviteBinding6 = guildStarRankingFragment.binding;
                        if (applyMicInviteBinding6 != null) {
                            ((ColorNameTextViewKiwi) ((UserTitleModule) applyMicInviteBinding6.bottomMe).quaternary).showName(familyRankingInfoSeed.getNick(), 0, familyRankingInfoSeed.isColorName(), R.color.tomato_color_393939);
                        }
                        // The whole entry is passed to setCircleAvatar, with 0 for both remaining
                        // arguments.
                        FragmentGuildStarRankingLoquatBinding applyMicInviteBinding7 = guildStarRankingFragment.binding;
                        if (applyMicInviteBinding7 != null) {
                            ((AvatarImageView) ((UserTitleModule) applyMicInviteBinding7.bottomMe).source).setCircleAvatar(familyRankingInfoSeed, 0, 0);
                        }
                        // Charm level and ex level are both set on the same secondary
                        // LevelViewPeach, through two different setters.
                        FragmentGuildStarRankingLoquatBinding applyMicInviteBinding8 = guildStarRankingFragment.binding;
                        if (applyMicInviteBinding8 != null) {
                            ((LevelViewPeach) ((UserTitleModule) applyMicInviteBinding8.bottomMe).secondary).setCharmLevelPeach(familyRankingInfoSeed.getCharmLevel());
                        }
                        FragmentGuildStarRankingLoquatBinding applyMicInviteBinding9 = guildStarRankingFragment.binding;
                        if (applyMicInviteBinding9 != null) {
                            ((LevelViewPeach) ((UserTitleModule) applyMicInviteBinding9.bottomMe).secondary).setRichLevelPeach(familyRankingInfoSeed.getExLevel());
                        }
                        // The total is shown through NumberFormatter.format rather than as a raw
                        // number.
                        FragmentGuildStarRankingLoquatBinding applyMicInviteBinding10 = guildStarRankingFragment.binding;
                        if (applyMicInviteBinding10 != null) {
                            ((TextView) ((UserTitleModule) applyMicInviteBinding10.bottomMe).tertiary).setText(NumberFormatter.format(familyRankingInfoSeed.getTotalNum()));
                        }
                    }
                    // Entries 0, 1 and 2 fill the three header slots and the rest go to the
                    // adapter. A null list leaves the header and adapter unchanged.
                    List<FamilyRankingInfoSeed> list = guildStarRankBeanSeed.getList();
                    if (list != null) {
                        // A non-empty list binds entry 0 to the first header slot; an empty list
                        // binds no slot but still reaches the adapter branch below.
                        if (!list.isEmpty()) {
                            FamilyRankingInfoSeed familyRankingInfoSeed2 = list.get(0);
                            HeaderGuildStarRankingBinding headwearDiscountBinding = guildStarRankingFragment.headerBinding;
                            // When headerBinding is null every view argument is null, and
                            // bindRankingItem is still called with the entry.
                            GuildStarRankingFragment.bindRankingItem(familyRankingInfoSeed2, headwearDiscountBinding != null ? (AvatarImageView) headwearDiscountBinding.avatarTop1 : null, headwearDiscountBinding != null ? headwearDiscountBinding.imageTop1 : null, headwearDiscountBinding != null ? (ColorNameTextViewKiwi) headwearDiscountBinding.nickTop1 : null, headwearDiscountBinding != null ? (LevelViewPeach) headwearDiscountBinding.levelTop1 : null, headwearDiscountBinding != null ? (TextView) headwearDiscountBinding.coinTop1 : null);
                        }
                        // Two or more entries bind entries 0 and 1 to the first and second slots.
                        if (list.size() > 1) {
                            FamilyRankingInfoSeed familyRankingInfoSeed3 = list.get(0);
                            HeaderGuildStarRankingBinding headwearDiscountBinding2 = guildStarRankingFragment.headerBinding;
                            GuildStarRankingFragment.bindRankingItem(familyRankingInfoSeed3, headwearDiscountBinding2 != null ? (AvatarImageView) headwearDiscountBinding2.avatarTop1 : null, headwearDiscountBinding2 != null ? headwearDiscountBinding2.imageTop1 : null, headwearDiscountBinding2 != null ? (ColorNameTextViewKiwi) headwearDiscountBinding2.nickTop1 : null, headwearDiscountBinding2 != null ? (LevelViewPeach) headwearDiscountBinding2.levelTop1 : null, headwearDiscountBinding2 != null ? (TextView) headwearDiscountBinding2.coinTop1 : null);
                            FamilyRankingInfoSeed familyRankingInfoSeed4 = list.get(1);
                            HeaderGuildStarRankingBinding headwearDiscountBinding3 = guildStarRankingFragment.headerBinding;
                            GuildStarRankingFragment.bindRankingItem(familyRankingInfoSeed4, headwearDiscountBinding3 != null ? (AvatarImageView) headwearDiscountBinding3.avatarTop2 : null, headwearDiscountBinding3 != null ? (ImageView) headwearDiscountBinding3.imageTop2 : null, headwearDiscountBinding3 != null ? (ColorNameTextViewKiwi) headwearDiscountBinding3.nickTop2 : null, headwearDiscountBinding3 != null ? (LevelViewPeach) headwearDiscountBinding3.levelTop2 : null, headwearDiscountBinding3 != null ? (TextView) headwearDiscountBinding3.coinTop2 : null);
                        }
                        // Three or more entries bind entries 0, 1 and 2 to the three slots.
                        if (list.size() > 2) {
                            FamilyRankingInfoSeed familyRankingInfoSeed5 = list.get(0);
                            HeaderGuildStarRankingBinding headwearDiscountBinding4 = guildStarRankingFragment.headerBinding;
                            GuildStarRankingFragment.bindRankingItem(familyRankingInfoSeed5, headwearDiscountBinding4 != null ? (AvatarImageView) headwearDiscountBinding4.avatarTop1 : null, headwearDiscountBinding4 != null ? headwearDiscountBinding4.imageTop1 : null, headwearDiscountBinding4 != null ? (ColorNameTextViewKiwi) headwearDiscountBinding4.nickTop1 : null, headwearDiscountBinding4 != null ? (LevelViewPeach) headwearDiscountBinding4.levelTop1 : null, headwearDiscountBinding4 != null ? (TextView) headwearDiscountBinding4.coinTop1 : null);
                            FamilyRankingInfoSeed familyRankingInfoSeed6 = list.get(1);
                            HeaderGuildStarRankingBinding headwearDiscountBinding5 = guildStarRankingFragment.headerBinding;
                            GuildStarRankingFragment.bindRankingItem(familyRankingInfoSeed6, headwearDiscountBinding5 != null ? (AvatarImageView) headwearDiscountBinding5.avatarTop2 : null, headwearDiscountBinding5 != null ? (ImageView) headwearDiscountBinding5.imageTop2 : null, headwearDiscountBinding5 != null ? (ColorNameTextViewKiwi) headwearDiscountBinding5.nickTop2 : null, headwearDiscountBinding5 != null ? (LevelViewPeach) headwearDiscountBinding5.levelTop2 : null, headwearDiscountBinding5 != null ? (TextView) headwearDiscountBinding5.coinTop2 : null);
                            FamilyRankingInfoSeed familyRankingInfoSeed7 = list.get(2);
                            HeaderGuildStarRankingBinding headwearDiscountBinding6 = guildStarRankingFragment.headerBinding;
                            GuildStarRankingFragment.bindRankingItem(familyRankingInfoSeed7, headwearDiscountBinding6 != null ? (AvatarImageView) headwearDiscountBinding6.avatarTop3 : null, headwearDiscountBinding6 != null ? (ImageView) headwearDiscountBinding6.imageTop3 : null, headwearDiscountBinding6 != null ? (ColorNameTextViewKiwi) headwearDiscountBinding6.nickTop3 : null, headwearDiscountBinding6 != null ? (LevelViewPeach) headwearDiscountBinding6.levelTop3 : null, headwearDiscountBinding6 != null ? (TextView) headwearDiscountBinding6.coinTop3 : null);
                        }
                        if (list.size() > 3) {
                            // subList is a view backed by list, not a copy: for 5 entries it spans
                            // indexes 3 and 4, so the adapter gets 2 rows and later changes to
                            // list show through it.
                            List<FamilyRankingInfoSeed> list2 = list.subList(3, list.size());
                            // The adapter is read from the fragment at this moment, so an adapter
                            // set after the callback was built is still used.
                            BaseQuickAdapter baseQuickAdapter = guildStarRankingFragment.adapter;
                            // A null adapter skips the update and keeps nothing in sync.
                            if (baseQuickAdapter != null) {
                                baseQuickAdapter.setNewData(list2);
                            }
                        } else if (guildStarRankingFragment.adapter != null) {
                            // Three or fewer entries leave the adapter no rows.
                            guildStarRankingFragment.adapter.setNewData(null);
                        }
                    }
                }
                return unit;
        }
    }
}
