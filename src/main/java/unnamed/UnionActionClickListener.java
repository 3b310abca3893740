/*
 * Dispatches taps on a guild page to one of eleven actions chosen by a fixed action id: joining
 * behind a loading dialog, opening member, search, ranking and chat screens, copying the guild
 * number, and opening user profiles. Most branches read the guild details currently held in the
 * fragment's view model LiveData and do nothing when that value or the part they need is missing.
 * Profile-opening branches also require the signed-in user's own union id, fetched through the
 * service locator, to equal the displayed guild's id. Apart from a refresh flag set on the
 * fragment before opening search, no state is changed between clicks.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import com.dorranix.live.library.ui.me.guild.activity.AllAgencyMembersActivityBlackberry;
import com.dorranix.live.library.ui.me.guild.activity.GuildPresidentMemberDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.activity.GuildStarRankingActivityPeach;
import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.rong.imlib.model.Conversation;

import java.util.List;

public final class UnionActionClickListener implements View.OnClickListener {
    // Selects which of the guild page actions this listener performs.
    public final int actionId;
    /**
     * Fragment whose view model, guild data and context every branch uses; it must be attached,
     * since requireContext and requireActivity throw otherwise.
     */
    public final GuildAgencyV2Fragment fragment;

    /**
     * One instance is made per button, each with its own action id.
     */
    public UnionActionClickListener(GuildAgencyV2Fragment guildAgencyFragment2, int actionId) {
        this.actionId = actionId;
        this.fragment = guildAgencyFragment2;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        // Fallback union id for the ninth and default branches; it stays 0 when the details hold
        // no union info.
        int unionId = 0;
        // Starts null so the clipboard branch skips when details are absent.
        FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDtoDTO = null;
        // Starts null so the member-profile branch skips when details are absent.
        FamilyDetailsInfoSeed.UnionMemberDtoDTO unionMemberDtoDTO = null;
        GuildAgencyV2Fragment guildAgencyFragment2 = this.fragment;
        switch (action) {
            case 0: {
                // Join: shows the loading dialog with the join text and an action task carrying
                // the current user.
                String joinGuildText = guildAgencyFragment2.getString(R.string.orange_Join_the_guild);
                UserInfoSeed currentUser = ResourceLoader.getInstance().getCurrentUserInfo();
                FragmentActivity activity = guildAgencyFragment2.getActivity();
                LoadingDialog loadingDialog;
                // The host must be one of the two activity types; any other host fails the cast in
                // the else branch.
                if (activity instanceof BaseMvpActivity) {
                    loadingDialog = ((BaseMvpActivity) activity).getLoadingDialog();
                } else {
                    loadingDialog = ((BaseActivity2) guildAgencyFragment2.getActivity()).getLoadingDialog();
                }
                if (loadingDialog != null) {
                    // Nothing happens when the host activity has no loading dialog.
                    loadingDialog.show(joinGuildText, true, 0, new ActionTask(2, guildAgencyFragment2, currentUser));
                    return;
                }
                return;
            }
            case 1: {
                // Opens the president member data screen only once guild info has loaded, passing
                // it as the "guildBean" extra.
                if (guildAgencyFragment2.guildBean != null) {
                    Context context = guildAgencyFragment2.requireContext();
                    GuildInfoResponse guildBean = guildAgencyFragment2.guildBean;
                    Intent intent = new Intent(context, GuildPresidentMemberDataActivityBanana.class);
                    intent.putExtra("guildBean", guildBean);
                    context.startActivity(intent);
                    return;
                }
                return;
            }
            case 2: {
                Context context = guildAgencyFragment2.requireContext();
                // Opens the full member list keyed by the union id the fragment resolves.
                MiscUtils.startActivityWithExtra(context, AllAgencyMembersActivityBlackberry.class, "unionId", guildAgencyFragment2.resolveUnionUid());
                return;
            }
            case 3: {
                // Search: a guild with create type 2 and new union status 2 gets the frozen dialog
                // instead of the search screen; any other or missing details fall through to
                // search.
                FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                if (details != null) {
                    FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDto = details.getUnionInfoDto();
                    if (unionInfoDto != null && unionInfoDto.getCreateType() == 2) {
                        FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDto2 = details.getUnionInfoDto();
                        if (unionInfoDto2 != null && unionInfoDto2.getUnionStatusNew() == 2) {
                            String guildId = String.valueOf(details.getUnionInfoDto().getUnionErbanNo());
                            FragmentManager childFragmentManager = guildAgencyFragment2.getChildFragmentManager();
                            new GuildFrozenDialogFragment().show(childFragmentManager, GuildFrozenDialogFragment.class.getSimpleName());
                            return;
                        }
                    }
                }
                // Set before launching search so the fragment can tell it should refresh admin
                // data afterwards.
                guildAgencyFragment2.pendingAdminRefresh = true;
                Context context = guildAgencyFragment2.requireContext();
                MiscUtils.startActivityWithExtra(context, SearchAgencyMembersActivityHami.class, "unionId", guildAgencyFragment2.resolveUnionUid());
                return;
            }
            case 4: {
                FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                // Opens the guild's group chat, using the union info id as the conversation
                // target.
                if ((details != null ? details.getUnionInfoDto() : null) != null) {
                    Context context = guildAgencyFragment2.requireContext();
                    ConversationLauncher.startConversation(context, Conversation.ConversationType.GROUP, String.valueOf(details.getUnionInfoDto().getId()));
                    return;
                }
                return;
            }
            case 5: {
                FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                if (details != null) {
                    unionInfoDtoDTO = details.getUnionInfoDto();
                }
                if (unionInfoDtoDTO != null) {
                    // Copies the guild number as plain text with the tips string as clip label,
                    // then toasts the same string.
                    Object systemService = guildAgencyFragment2.requireActivity().getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(guildAgencyFragment2.getString(R.string.mango_invite_friend_tips_017), String.valueOf(unionInfoDtoDTO.getUnionErbanNo())));
                    ToastHelper.show(guildAgencyFragment2.getString(R.string.mango_invite_friend_tips_017));
                    return;
                }
                return;
            }
            case 6: {
                FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                if (details != null) {
                    unionMemberDtoDTO = details.getUnionMemberDto();
                }
                // Member profile: needs both member and union info, then opens the member's union
                // uid only if the signed-in user belongs to this same union.
                if (unionMemberDtoDTO != null && details.getUnionInfoDto() != null) {
                    int id = details.getUnionInfoDto().getId();
                    long userId = ServiceLocator.get(UserSession.class).getUserId();
                    UserInfoSeed userInfo = ServiceLocator.get(UserService.class).getUserInfo(userId);
                    if (userInfo != null) {
                        UnionInfoDtoBeanRspSeed unionInfoDtoBean = userInfo.getUnionInfoDtoBean();
                        // A user with no union, or a different one, gets no action.
                        if (unionInfoDtoBean != null && unionInfoDtoBean.getId() == id) {
                            Context context = guildAgencyFragment2.requireContext();
                            LayoutUtils.openUserInfo(context, unionMemberDtoDTO.getUnionUid());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                if ((details != null ? details.getUnionInfoDto() : null) != null) {
                    Context context = guildAgencyFragment2.requireContext();
                    MiscUtils.startActivityWithExtra(context, GuildStarRankingActivityPeach.class, "unionId", details.getUnionInfoDto().getId());
                    return;
                }
                return;
            }
            case 8: {
                FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                // Opens the first ranked entry's profile; a null or empty ranking list does
                // nothing.
                if ((details != null ? details.getRoomFamilyRankVos() : null) != null) {
                    List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> roomFamilyRankVos = details.getRoomFamilyRankVos();
                    if (roomFamilyRankVos.isEmpty()) {
                        return;
                    }
                    // Re-reads the LiveData for the union id used in the membership check below.
                    FamilyDetailsInfoSeed latestDetails = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                    FamilyDetailsInfoSeed.UnionInfoDtoDTO latestUnionInfo;
                    int currentUnionId;
                    // Without union info the id falls back to 0, so the profile opens only if the
                    // user's own union id is also 0.
                    if (latestDetails == null || (latestUnionInfo = latestDetails.getUnionInfoDto()) == null) {
                        currentUnionId = 0;
                    } else {
                        currentUnionId = latestUnionInfo.getId();
                    }
                    long userId = ServiceLocator.get(UserSession.class).getUserId();
                    UserInfoSeed userInfo = ServiceLocator.get(UserService.class).getUserInfo(userId);
                    if (userInfo != null) {
                        UnionInfoDtoBeanRspSeed unionInfoDtoBean = userInfo.getUnionInfoDtoBean();
                        if (unionInfoDtoBean != null && unionInfoDtoBean.getId() == currentUnionId) {
                            // Index 0 is safe because the empty list returned above.
                            FamilyDetailsInfoSeed.RoomFamilyRankVosDTO rankItem = roomFamilyRankVos.get(0);
                            NumberFormatter.openUserProfile(guildAgencyFragment2.requireContext(), rankItem.getUid());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 9: {
                FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                if ((details != null ? details.getRoomFamilyRankVos() : null) != null) {
                    List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> roomFamilyRankVos = details.getRoomFamilyRankVos();
                    // Second-ranked profile: needs at least two entries, e.g. a list of size 1
                    // does nothing.
                    if (roomFamilyRankVos.size() > 1) {
                        FamilyDetailsInfoSeed latestDetails = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                        if (latestDetails != null) {
                            FamilyDetailsInfoSeed.UnionInfoDtoDTO latestUnionInfo = latestDetails.getUnionInfoDto();
                            if (latestUnionInfo != null) {
                                unionId = latestUnionInfo.getId();
                            }
                        }
                        long userId = ServiceLocator.get(UserSession.class).getUserId();
                        UserInfoSeed userInfo = ServiceLocator.get(UserService.class).getUserInfo(userId);
                        if (userInfo != null) {
                            UnionInfoDtoBeanRspSeed unionInfoDtoBean = userInfo.getUnionInfoDtoBean();
                            // Opens the profile only when the user's union id equals the displayed
                            // one, which stays 0 if union info is missing.
                            if (unionInfoDtoBean != null && unionInfoDtoBean.getId() == unionId) {
                                FamilyDetailsInfoSeed.RoomFamilyRankVosDTO rankItem = roomFamilyRankVos.get(1);
                                NumberFormatter.openUserProfile(guildAgencyFragment2.requireContext(), rankItem.getUid());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Any action id outside 0 to 9 lands here and opens the third-ranked entry's profile.
            default: {
                FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                if ((details != null ? details.getRoomFamilyRankVos() : null) != null) {
                    List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> roomFamilyRankVos = details.getRoomFamilyRankVos();
                    // Needs at least three entries so index 2 exists, e.g. size 2 does nothing.
                    if (roomFamilyRankVos.size() > 2) {
                        FamilyDetailsInfoSeed latestDetails = (FamilyDetailsInfoSeed) guildAgencyFragment2.getGuildViewModel().auditGoldLiveData.getValue();
                        if (latestDetails != null) {
                            FamilyDetailsInfoSeed.UnionInfoDtoDTO latestUnionInfo = latestDetails.getUnionInfoDto();
                            if (latestUnionInfo != null) {
                                unionId = latestUnionInfo.getId();
                            }
                        }
                        long userId = ServiceLocator.get(UserSession.class).getUserId();
                        UserInfoSeed userInfo = ServiceLocator.get(UserService.class).getUserInfo(userId);
                        if (userInfo != null) {
                            UnionInfoDtoBeanRspSeed unionInfoDtoBean = userInfo.getUnionInfoDtoBean();
                            // Same membership rule as the other rank branches: the user's union id
                            // must equal the displayed guild's, or 0 when union info is absent.
                            if (unionInfoDtoBean != null && unionInfoDtoBean.getId() == unionId) {
                                FamilyDetailsInfoSeed.RoomFamilyRankVosDTO rankItem = roomFamilyRankVos.get(2);
                                NumberFormatter.openUserProfile(guildAgencyFragment2.requireContext(), rankItem.getUid());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
