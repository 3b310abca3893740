/*
 * Callback that GuildAgencyFragment uses in two ways, told apart by kind. Kind 0 takes family
 * details and fills the header: guild info, owner profile, the top three room ranks and the online
 * list. It may also show a frozen-guild dialog at most once a day and reveal a rules view. Any
 * other kind takes the manager list and builds two horizontal admin lists from it. Every path
 * reads the fragment's headerBinding, guildBean and adapter and checks each for null, so a call
 * after the views are gone just skips those updates. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.AllUnionManagersBeanSeed;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.dorranix.live.library.ui.me.guild.adapter.AgencyCurrentlyOnlineAdapter;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAdminAdapter2;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAdminAdapter;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.grobas.view.PolygonImageView;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public final class FamilyDetailsConsumer implements Function1 {
    /**
     * 0 selects family-details handling; any other value selects manager-list handling. The same
     * fragment is shared by both.
     */
    public final int kind;
    public final GuildAgencyFragment fragment;

    public FamilyDetailsConsumer(GuildAgencyFragment guildAgencyFragment, int i) {
        this.kind = i;
        this.fragment = guildAgencyFragment;
    }

    /**
     * The argument is cast according to kind, so each instance must be given only the payload type
     * of its own branch.
     */
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        GuildAgencyFragment fragment = this.fragment;
        // Filled late, only for guilds whose assessment status is not 101. If it stays null, the
        // guild-type check that follows fails.
        GuildInfo state = null;
        switch (i) {
            case 0:
                {
                    FamilyDetailsInfoSeed seed = (FamilyDetailsInfoSeed) obj;
                    // A null seed skips every update, and Unit is still returned.
                    if (seed != null) {
                        FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDto = seed.getUnionInfoDto();
                        if (unionInfoDto != null) {
                            AgencyHeaderBinding binding = fragment.headerBinding;
                            if (binding != null) {
                                PolygonImageView avatar = binding.avatar;
                                // The image loads into the header avatar, with the default
                                // circular avatar as its placeholder drawable.
                                ImageLoader.load(avatar.getContext(), unionInfoDto.getUnionImage(), avatar,
                                        R.drawable.ic_default_avatar_circle);
                                binding.tvFamilyName.setText(unionInfoDto.getUnionName());
                                // The member count is shown against a fixed 500, so a count of 37
                                // reads "37/500".
                                binding.tvFamilyNumber.setText(unionInfoDto.getUnionNum() + "/500");
                                binding.tvFamilyId.setText("ID:" + unionInfoDto.getUnionErbanNo());
                            }
                        }
                        FamilyDetailsInfoSeed.UnionMemberDtoDTO unionMemberDto = seed.getUnionMemberDto();
                        if (unionMemberDto != null) {
                            GuildInfoResponse holder = fragment.guildBean;
                            if (holder != null) {
                                GuildInfo memberState = holder.getData();
                                if (memberState != null) {
                                    // Copies the owner's union uid into the guild info held by the
                                    // fragment, so later readers of guildBean see it.
                                    memberState.setUnionUid(unionMemberDto.getUnionUid());
                                }
                            }
                            AgencyHeaderBinding binding = fragment.headerBinding;
                            if (binding != null) {
                                LevelViewPeach levelView = binding.levelView;
                                ImageFilterView ownerAvatar = binding.ivPatriarch;
                                ImageLoader.load(ownerAvatar.getContext(), unionMemberDto.getAvatar(), ownerAvatar,
                                        R.drawable.ic_default_avatar_circle);
                                ColorNameTextViewKiwi nickView = binding.tvPatriarchNickname;
                                int memberLevel = unionMemberDto.getMemberLevel();
                                nickView.showName(unionMemberDto.getNick(), memberLevel, unionMemberDto.isColorName(),
                                        R.color.color_383838_kiwi);
                                LiveViewBinder.bindLevelBadge(binding.ivUserNumLevel, unionMemberDto.getErbanNoLevel(), unionMemberDto.getIcPic());
                                TextView idView = binding.tvPatriarchId;
                                String erbanNo = String.valueOf(unionMemberDto.getErbanNo());
                                long unionUid = unionMemberDto.getUnionUid();
                                // The owner's ID is masked unless the viewer is the owner or has prevent_spy_tag 2
                                long currentUid = ServiceLocator.get(UserSession.class).getCurrentUid();
                                if (currentUid != unionUid) {
                                    // A missing user-info record counts as a tag other than 2, so
                                    // the ID is masked in that case too.
                                    UserInfoSeed userInfo = ((UserService) ServiceLocator.get(UserService.class)).getUserInfo(currentUid);
                                    if (userInfo == null || userInfo.getPrevent_spy_tag() != 2) {
                                        erbanNo = "***";
                                    }
                                }
                                // Receives either the real ID or "***", styled by the owner's
                                // erbanNo level and icon font colour.
                                LiveViewBinder.bindUserIdColor(idView, erbanNo, unionMemberDto.getErbanNoLevel(), "#9C92A6",
                                        unionMemberDto.getIcFontColor());
                                LiveViewBinder.bindVipHighlight(binding.ivPatriarchMemberLevel, unionMemberDto.getMemberLevel());
                                levelView.setRichLevelPeach(unionMemberDto.getExLevel());
                                levelView.setCharmLevelPeach(unionMemberDto.getCharmLevel());
                                LiveViewBinder.bindCountryCodeFlag(binding.imCountry, null, unionMemberDto.getCountryCode());
                            }
                        }
                        List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> roomFamilyRankVos = seed.getRoomFamilyRankVos();
                        // Each branch rebinds the lower slots again before adding its own. With
                        // three entries, slot 1 is bound three times and slot 2 twice, but each
                        // slot ends up holding entry index slot minus one. Lists longer than three
                        // show only the first three.
                        if (roomFamilyRankVos != null && !roomFamilyRankVos.isEmpty()) {
                            if (!roomFamilyRankVos.isEmpty()) {
                                FamilyDetailsInfoSeed.RoomFamilyRankVosDTO dto = roomFamilyRankVos.get(0);
                                AgencyHeaderBinding binding = fragment.headerBinding;
                                // Null views are passed when the header binding is absent.
                                GuildAgencyFragment.bindRoomFamilyRank(dto, binding != null ? binding.imgGuidStartAvatarTop1 : null,
                                        binding != null ? binding.imgGuildStartTop1 : null,
                                        binding != null ? binding.tvGuildStartNickTop1 : null,
                                        binding != null ? binding.levelViewGuildStartTop1 : null);
                            }
                            if (roomFamilyRankVos.size() > 1) {
                                FamilyDetailsInfoSeed.RoomFamilyRankVosDTO dto = roomFamilyRankVos.get(0);
                                AgencyHeaderBinding binding = fragment.headerBinding;
                                GuildAgencyFragment.bindRoomFamilyRank(dto, binding != null ? binding.imgGuidStartAvatarTop1 : null,
                                        binding != null ? binding.imgGuildStartTop1 : null,
                                        binding != null ? binding.tvGuildStartNickTop1 : null,
                                        binding != null ? binding.levelViewGuildStartTop1 : null);
                                FamilyDetailsInfoSeed.RoomFamilyRankVosDTO dto1 = roomFamilyRankVos.get(1);
                                AgencyHeaderBinding binding1 = fragment.headerBinding;
                                GuildAgencyFragment.bindRoomFamilyRank(dto1, binding1 != null ? binding1.imgGuidStartAvatarTop2 : null,
                                        binding1 != null ? binding1.imgGuildStartTop2 : null,
                                        binding1 != null ? binding1.tvGuildStartNickTop2 : null,
                                        binding1 != null ? binding1.levelViewGuildStartTop2 : null);
                            }
                            if (roomFamilyRankVos.size() > 2) {
                                FamilyDetailsInfoSeed.RoomFamilyRankVosDTO dto = roomFamilyRankVos.get(0);
                                AgencyHeaderBinding binding = fragment.headerBinding;
                                GuildAgencyFragment.bindRoomFamilyRank(dto, binding != null ? binding.imgGuidStartAvatarTop1 : null,
                                        binding != null ? binding.imgGuildStartTop1 : null,
                                        binding != null ? binding.tvGuildStartNickTop1 : null,
                                        binding != null ? binding.levelViewGuildStartTop1 : null);
                                FamilyDetailsInfoSeed.RoomFamilyRankVosDTO dto1 = roomFamilyRankVos.get(1);
                                AgencyHeaderBinding binding1 = fragment.headerBinding;
                                GuildAgencyFragment.bindRoomFamilyRank(dto1, binding1 != null ? binding1.imgGuidStartAvatarTop2 : null,
                                        binding1 != null ? binding1.imgGuildStartTop2 : null,
                                        binding1 != null ? binding1.tvGuildStartNickTop2 : null,
                                        binding1 != null ? binding1.levelViewGuildStartTop2 : null);
                                FamilyDetailsInfoSeed.RoomFamilyRankVosDTO dto2 = roomFamilyRankVos.get(2);
                                AgencyHeaderBinding binding2 = fragment.headerBinding;
                                GuildAgencyFragment.bindRoomFamilyRank(dto2, binding2 != null ? binding2.imgGuidStartAvatarTop3 : null,
                                        binding2 != null ? binding2.imgGuildStartTop3 : null,
                                        binding2 != null ? binding2.tvGuildStartNickTop3 : null,
                                        binding2 != null ? binding2.levelViewGuildStartTop3 : null);
                            }
                        }
                        // unionUid is set before setNewData, so the value is already there when
                        // the new online list is bound.
                        if (seed.getUnionMemberDto() != null) {
                            AgencyCurrentlyOnlineAdapter onlineAdapter = fragment.adapter;
                            if (onlineAdapter != null) {
                                onlineAdapter.unionUid = seed.getUnionMemberDto().getUnionUid();
                            }
                        }
                        BaseQuickAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            // This replaces the adapter's data outright with the online list from
                            // this payload.
                            adapter.setNewData(seed.getOnlineList());
                        }
                        // The frozen dialog and the rules view are considered only for createType
                        // 2.
                        if (seed.getUnionInfoDto() != null && seed.getUnionInfoDto().getCreateType() == 2) {
                            if (seed.getUnionInfoDto().getUnionStatusNew() == 2) {
                                // The frozen-guild dialog is shown at most once per day
                                String key = "dialog_shown_guild_frozen_"
                                        + ServiceLocator.get(UserSession.class).getCurrentUid();
                                // The key is per user. A missing value reads as 0, which is before
                                // any midnight, so a user who has never seen the dialog gets it.
                                long lastShown = SpUtils.getInstance("").sharedPreferences.getLong(key, 0L);
                                Calendar calendar = Calendar.getInstance();
                                long now = calendar.getTimeInMillis();
                                // Fields 11 to 14 (HOUR_OF_DAY, MINUTE, SECOND, MILLISECOND) are
                                // then zeroed, leaving today's local midnight.
                                calendar.setTimeInMillis(now);
                                // Start of today
                                calendar.set(11, 0);
                                calendar.set(12, 0);
                                calendar.set(13, 0);
                                calendar.set(14, 0);
                                int firstToday;
                                // Last shown yesterday at 23:00: that is before midnight, so the
                                // dialog appears. Last shown today at 08:00: that is not before
                                // midnight, so it stays hidden.
                                if (lastShown < calendar.getTimeInMillis()) {
                                    firstToday = 1;
                                } else {
                                    firstToday = 0;
                                }
                                if (firstToday != 0) {
                                    // Stores now before showing the dialog, so any later call
                                    // today finds lastShown at or after midnight.
                                    SpUtils.getInstance("").sharedPreferences.edit().putLong(key, now).apply();
                                }
                                if (firstToday != 0) {
                                    String unionErbanNo = String.valueOf(seed.getUnionInfoDto().getUnionErbanNo());
                                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                    // The dialog is attached to the fragment's child manager and
                                    // tagged with the dialog class's simple name.
                                    new GuildFrozenDialogFragment().show(childFragmentManager, GuildFrozenDialogFragment.class.getSimpleName());
                                }
                            }
                            // A status other than 101 can reveal the rules view, but only when
                            // guildBean's data has guild type 1. It is set to VISIBLE (0), and
                            // nothing here hides it again.
                            if (seed.getUnionInfoDto().getUnionAssessmentStatus() != 101) {
                                GuildInfoResponse holder = fragment.guildBean;
                                if (holder != null) {
                                    state = holder.getData();
                                }
                                if (state != null && state.getGuildType() == 1) {
                                    AgencyHeaderBinding binding = fragment.headerBinding;
                                    if (binding != null) {
                                        binding.sdNewGuildRules.setVisibility(0);
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Each call builds fresh adapters and replaces whatever both admin lists
                    // showed before.
                    AllUnionManagersBeanSeed seed = (AllUnionManagersBeanSeed) obj;
                    if (seed != null) {
                        List<UnionMemberItemBeanSeed> managers = seed.getManagers();
                        // Both lists are fed the same managers list. The first uses
                        // GuildAdminAdapter and may get an add footer; the second uses
                        // GuildAdminAdapter2.
                        BaseQuickAdapter<UnionMemberItemBeanSeed, BaseViewHolder> adapter = new GuildAdminAdapter(R.layout.item_guild_admin_cherry);
                        AgencyHeaderBinding binding = fragment.headerBinding;
                        if (binding != null) {
                            // Orientation 0 is HORIZONTAL and the layout is not reversed.
                            binding.rcyAdmin.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 0, false));
                        }
                        AgencyHeaderBinding binding1 = fragment.headerBinding;
                        if (binding1 != null) {
                            binding1.rcyAdmin.setAdapter(adapter);
                        }
                        adapter.setOnItemClickListener(new AdminItemClickListener(25, adapter, fragment));
                        BaseQuickAdapter<UnionMemberItemBeanSeed, BaseViewHolder> adapter2 = new GuildAdminAdapter2(R.layout.item_guild_admin_2_cherry);
                        AgencyHeaderBinding binding2 = fragment.headerBinding;
                        if (binding2 != null) {
                            binding2.rcyAdmin2.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 0, false));
                        }
                        AgencyHeaderBinding binding3 = fragment.headerBinding;
                        if (binding3 != null) {
                            binding3.rcyAdmin2.setAdapter(adapter2);
                        }
                        adapter2.setOnItemClickListener(new AdminItemClickListener(26, adapter2, fragment));
                        adapter.setNewData(managers);
                        // The add footer is attached only to the first adapter, and only when the
                        // payload allows adding a manager.
                        if (seed.getCanAddManager()) {
                            View footer = fragment.getLayoutInflater().inflate(R.layout.bottom_guild_admin_add, null, false);
                            // If the inflated footer lacks img_add, the failure goes through
                            // ErrorHelper.throwNullPointer with the resource name, and no footer
                            // is added.
                            View addButton = (ImageView) ViewFinder.findChildViewById(R.id.img_add, footer);
                            if (addButton == null) {
                                ErrorHelper.throwNullPointer("Missing required view with ID: "
                                        .concat(footer.getResources().getResourceName(R.id.img_add)));
                                return null;
                            }
                            // The footer's root is treated as a LinearLayout when it is added to
                            // the adapter.
                            LinearLayout layout = (LinearLayout) footer;
                            addButton.setOnClickListener(new FragmentClickListener(fragment, 3));
                            adapter.addFooterView(layout, -1, 0);
                        }
                        adapter2.setNewData(managers);
                        // The second list's container is set VISIBLE (0) for a non-empty list and
                        // GONE (8) for a null or empty one.
                        if (managers != null && !managers.isEmpty()) {
                            AgencyHeaderBinding binding4 = fragment.headerBinding;
                            if (binding4 != null) {
                                binding4.slGuildAdmin2.setVisibility(0);
                            }
                        } else {
                            AgencyHeaderBinding binding4 = fragment.headerBinding;
                            if (binding4 != null) {
                                binding4.slGuildAdmin2.setVisibility(8);
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
