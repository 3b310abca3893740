/*
 * One click listener serves many buttons of a guild agency fragment, and the action number given
 * at construction picks what a click does. Most actions read the fragment's current family details
 * from its guild model's auditGoldLiveData, or its guildBean, and do nothing or fall back to 0
 * when that data is absent. The actions open ranking, member search, member data, agency member
 * and creation progress screens. Others copy the union number to the clipboard, open a group chat,
 * or open a profile for the union owner or one of the first three rank entries.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.library.ui.me.guild.activity.AllAgencyMembersActivityBlackberry;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyProgressActivityLongan;
import com.dorranix.live.library.ui.me.guild.activity.GuildPresidentMemberDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.activity.GuildStarRankingActivityPeach;
import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildMemberActivityCoconut;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 公会菜单点击事件监听器
 */
public final class GuildMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 10 each have their own case, and any other value,
     * negatives included, acts as the third-rank profile link.
     */
    public final int action;
    public final GuildAgencyFragment fragment;

    public GuildMenuClickListener(GuildAgencyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays 0 when guildBean, its data or its member info is null, and cases 3, 5 and 6 still
        // start their screens with that 0.
        int unionId = 0;
        switch (action) {
            // Opens the star ranking screen with the union info id as unionId, and does nothing
            // while the details or their union info are not loaded.
            case 0: {
                GuildAgencyFragment guildAgencyFragment = this.fragment;
                // The live data holds whatever was last posted and may be null before the first
                // load, so each case null-checks the value before use.
                FamilyDetailsInfoSeed value = (FamilyDetailsInfoSeed) guildAgencyFragment.getGuildModel().auditGoldLiveData.getValue();
                if ((value != null ? value.getUnionInfoDto() : null) != null) {
                    int i = GuildStarRankingActivityPeach.DEFAULT_FLAG;
                    Context requireContext = guildAgencyFragment.requireContext();
                    MiscUtils.startActivityWithExtra(requireContext, GuildStarRankingActivityPeach.class, "unionId",
                            value.getUnionInfoDto().getId());
                }
                return;
            }
            case 1: {
                // 本月第一天 00:00:00 到本月最后一天 23:59:59
                String startTime2 = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-01 00:00:00";
                // Both bounds use the same year and month calls, so the range spans one calendar
                // month; the month text is used exactly as getMonth returns it, with no padding
                // added.
                String endTime2 = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-"
                        + TimeUtils.getLastDayOfMonth() + " 23:59:59";
                // Passes guildBean and both month bounds as extras, and starts the screen from the
                // fragment rather than from its context.
                Intent intent2 = new Intent(this.fragment.requireContext(), SearchGuildMemberActivityCoconut.class);
                intent2.putExtra("guildBean", this.fragment.guildBean);
                intent2.putExtra("startTime", startTime2);
                intent2.putExtra("endTime", endTime2);
                this.fragment.startActivity(intent2);
                return;
            }
            // Opens the president member data screen with guildBean only once guildBean is loaded,
            // starting it from the context rather than the fragment.
            case 2:
                if (this.fragment.guildBean != null) {
                    GuildAgencyFragment guildAgencyFragment2 = this.fragment;
                    int i2 = GuildPresidentMemberDataActivityBanana.DEFAULT_FLAG;
                    Context requireContext3 = guildAgencyFragment2.requireContext();
                    GuildInfoResponse apiResponse3 = guildAgencyFragment2.guildBean;
                    Intent intent3 = new Intent(requireContext3, GuildPresidentMemberDataActivityBanana.class);
                    intent3.putExtra("guildBean", apiResponse3);
                    requireContext3.startActivity(intent3);
                }
                return;
            // A union whose createType is 2 and whose unionStatusNew is 2 gets the frozen dialog
            // in the child fragment manager, and the click ends there; otherwise the agency member
            // search opens.
            case 3: {
                GuildAgencyFragment guildAgencyFragment3 = this.fragment;
                FamilyDetailsInfoSeed value2 = (FamilyDetailsInfoSeed) guildAgencyFragment3.getGuildModel().auditGoldLiveData.getValue();
                if (value2 != null) {
                    FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDto = value2.getUnionInfoDto();
                    if (unionInfoDto != null && unionInfoDto.getCreateType() == 2) {
                        FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDto2 = value2.getUnionInfoDto();
                        if (unionInfoDto2 != null && unionInfoDto2.getUnionStatusNew() == 2) {
                            String erbanNo = String.valueOf(value2.getUnionInfoDto().getUnionErbanNo());
                            FragmentManager childFragmentManager = guildAgencyFragment3.getChildFragmentManager();
                            new GuildFrozenDialogFragment().show(childFragmentManager, GuildFrozenDialogFragment.class.getSimpleName());
                            return;
                        }
                    }
                }
                // needRefresh is set on the fragment before leaving for the search screen; the
                // frozen branch above returns without setting it.
                guildAgencyFragment3.needRefresh = true;
                int i3 = SearchAgencyMembersActivityHami.DEFAULT_VALUE;
                Context requireContext4 = guildAgencyFragment3.requireContext();
                GuildInfoResponse apiResponse32 = guildAgencyFragment3.guildBean;
                if (apiResponse32 != null) {
                    GuildInfo guildInfo = apiResponse32.getData();
                    if (guildInfo != null) {
                        GuildMemberInfo guildMemberInfo = guildInfo.getMemberInfo();
                        if (guildMemberInfo != null) {
                            unionId = guildMemberInfo.getUnionId();
                        }
                    }
                }
                // This unionId comes from guildBean's member info, not from the union info id that
                // cases 0 and 7 read from the family details.
                MiscUtils.startActivityWithExtra(requireContext4, SearchAgencyMembersActivityHami.class, "unionId", unionId);
                return;
            }
            // Copies the union number as plain text to the clipboard, labelled with the same
            // string the toast then shows; skipped when union info is absent.
            case 4: {
                GuildAgencyFragment guildAgencyFragment4 = this.fragment;
                FamilyDetailsInfoSeed value4 = (FamilyDetailsInfoSeed) guildAgencyFragment4.getGuildModel().auditGoldLiveData.getValue();
                if ((value4 != null ? value4.getUnionInfoDto() : null) != null) {
                    Object systemService = guildAgencyFragment4.requireContext().getSystemService("clipboard");
                    ClipboardManager clipboardManager = (ClipboardManager) systemService;
                    String label = guildAgencyFragment4.getString(R.string.mango_invite_friend_tips_017);
                    FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDto = value4.getUnionInfoDto();
                    // String.valueOf turns the boxed number into its decimal text, e.g. 12345
                    // becomes "12345".
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(label,
                            String.valueOf(unionInfoDto != null ? Integer.valueOf(unionInfoDto.getUnionErbanNo()) : null)));
                    ToastHelper.show(guildAgencyFragment4.getString(R.string.mango_invite_friend_tips_017));
                }
                return;
            }
            // Cases 5 and 6 both take unionId from guildBean's member info, and open the full
            // member list and the creation progress screen respectively.
            case 5: {
                int i4 = AllAgencyMembersActivityBlackberry.DEFAULT_FLAG;
                Context requireContext5 = this.fragment.requireContext();
                GuildInfoResponse apiResponse33 = this.fragment.guildBean;
                if (apiResponse33 != null) {
                    GuildInfo guildInfo = apiResponse33.getData();
                    if (guildInfo != null) {
                        GuildMemberInfo guildMemberInfo = guildInfo.getMemberInfo();
                        if (guildMemberInfo != null) {
                            unionId = guildMemberInfo.getUnionId();
                        }
                    }
                }
                MiscUtils.startActivityWithExtra(requireContext5, AllAgencyMembersActivityBlackberry.class, "unionId", unionId);
                return;
            }
            case 6: {
                int i5 = CreateAgencyProgressActivityLongan.INITIAL_STATE;
                Context requireContext6 = this.fragment.requireContext();
                GuildInfoResponse apiResponse34 = this.fragment.guildBean;
                if (apiResponse34 != null) {
                    GuildInfo guildInfo = apiResponse34.getData();
                    if (guildInfo != null) {
                        GuildMemberInfo guildMemberInfo = guildInfo.getMemberInfo();
                        if (guildMemberInfo != null) {
                            unionId = guildMemberInfo.getUnionId();
                        }
                    }
                }
                MiscUtils.startActivityWithExtra(requireContext6, CreateAgencyProgressActivityLongan.class, "unionId", unionId);
                return;
            }
            // Opens the group conversation whose target id is the union info id written as a
            // string.
            case 7: {
                GuildAgencyFragment guildAgencyFragment5 = this.fragment;
                FamilyDetailsInfoSeed value5 = (FamilyDetailsInfoSeed) guildAgencyFragment5.getGuildModel().auditGoldLiveData.getValue();
                if ((value5 != null ? value5.getUnionInfoDto() : null) != null) {
                    Context requireContext7 = guildAgencyFragment5.requireContext();
                    ConversationLauncher.startConversation(requireContext7, Conversation.ConversationType.GROUP,
                            String.valueOf(value5.getUnionInfoDto().getId()));
                }
                return;
            }
            // Opens the profile of the union member entry's unionUid, and does nothing when the
            // details or that entry are missing.
            case 8: {
                GuildAgencyFragment guildAgencyFragment6 = this.fragment;
                FamilyDetailsInfoSeed value6 = (FamilyDetailsInfoSeed) guildAgencyFragment6.getGuildModel().auditGoldLiveData.getValue();
                FamilyDetailsInfoSeed.UnionMemberDtoDTO unionMemberDto = null;
                if (value6 != null) {
                    unionMemberDto = value6.getUnionMemberDto();
                }
                if (unionMemberDto != null) {
                    Context context = guildAgencyFragment6.requireContext();
                    long unionUid = unionMemberDto.getUnionUid();
                    int i7 = UserInfoActivityApple.DEFAULT_INDEX;
                    LayoutUtils.openUserInfo(context, unionUid);
                }
                return;
            }
            // Cases 9, 10 and default open the profile of the rank entry at index 0, 1 and 2. The
            // size check skips a click when the list is too short, e.g. default with only two
            // entries does nothing.
            case 9: {
                GuildAgencyFragment guildAgencyFragment7 = this.fragment;
                FamilyDetailsInfoSeed value7 = (FamilyDetailsInfoSeed) guildAgencyFragment7.getGuildModel().auditGoldLiveData.getValue();
                if ((value7 != null ? value7.getRoomFamilyRankVos() : null) != null) {
                    List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> roomFamilyRankVos = value7.getRoomFamilyRankVos();
                    if (roomFamilyRankVos.size() > 0) {
                        FamilyDetailsInfoSeed.RoomFamilyRankVosDTO rankVosDTO = roomFamilyRankVos.get(0);
                        LayoutUtils.openUserInfo(guildAgencyFragment7.requireContext(), rankVosDTO.getUid());
                    }
                }
                return;
            }
            case 10: {
                GuildAgencyFragment guildAgencyFragment8 = this.fragment;
                FamilyDetailsInfoSeed value8 = (FamilyDetailsInfoSeed) guildAgencyFragment8.getGuildModel().auditGoldLiveData.getValue();
                if ((value8 != null ? value8.getRoomFamilyRankVos() : null) != null) {
                    List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> roomFamilyRankVos2 = value8.getRoomFamilyRankVos();
                    if (roomFamilyRankVos2.size() > 1) {
                        FamilyDetailsInfoSeed.RoomFamilyRankVosDTO rankVosDTO2 = roomFamilyRankVos2.get(1);
                        LayoutUtils.openUserInfo(guildAgencyFragment8.requireContext(), rankVosDTO2.getUid());
                    }
                }
                return;
            }
            default: {
                GuildAgencyFragment guildAgencyFragment9 = this.fragment;
                FamilyDetailsInfoSeed value9 = (FamilyDetailsInfoSeed) guildAgencyFragment9.getGuildModel().auditGoldLiveData.getValue();
                if ((value9 != null ? value9.getRoomFamilyRankVos() : null) != null) {
                    List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> roomFamilyRankVos3 = value9.getRoomFamilyRankVos();
                    if (roomFamilyRankVos3.size() > 2) {
                        FamilyDetailsInfoSeed.RoomFamilyRankVosDTO rankVosDTO3 = roomFamilyRankVos3.get(2);
                        LayoutUtils.openUserInfo(guildAgencyFragment9.requireContext(), rankVosDTO3.getUid());
                    }
                }
                return;
            }
        }
    }
}
