/*
 * Serves as a single callback object for the guild agency screens: invoke updates the activity's
 * views from request results, while onRefresh and onItemClick work on the fragment. The
 * constructor used decides which of activity and fragment is set, so invoke needs an instance
 * built with the activity and the two listener methods need one built with the fragment. The
 * activity's binding and headerBinding are read again before each use and checked for null, so a
 * missing view only skips that one update.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.AllUnionManagersBeanSeed;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyActivityMango;
import com.dorranix.live.library.ui.me.guild.adapter.AgencyCurrentlyOnlineAdapter;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAdminAdapter2;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAdminAdapter;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.grobas.view.PolygonImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The behaviour is chosen by kind. Kind 0 handles a request error, 1 binds family details, and any
 * other value binds the manager lists. Every branch returns Unit.INSTANCE. Both bindings may
 * be null when the page has no views, so every access is guarded and the matching update is
 * skipped.
 */
public final class GuildAgencyCallback implements Function1, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Chooses the invoke branch; onRefresh and onItemClick do not read it.
     */
    public final int kind;
    /**
     * Set only by the first constructor and null when the instance was built for the fragment.
     */
    public final GuildAgencyActivityMango activity;
    // The agency page (GuildAgencyV2Fragment) for its pull-to-refresh (kind 3) and its online
    // creators' clicks (kind 0); activity is then null.
    public final GuildAgencyV2Fragment fragment;

    public GuildAgencyCallback(GuildAgencyActivityMango guildAgencyActivity, int i) {
        this.kind = i;
        this.activity = guildAgencyActivity;
        this.fragment = null;
    }

    public GuildAgencyCallback(GuildAgencyV2Fragment fragment, int i) {
        this.kind = i;
        this.activity = null;
        this.fragment = fragment;
    }

    /** Reloads the family details and the union managers, as the activity's refresh does. */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both reloads use the same union uid, and the managers request takes it as a string.
        int unionUid = fragment.resolveUnionUid();
        fragment.agencyViewModel().getRoomV2Family(unionUid);
        ((SearchGuildModel) fragment.guildAdminViewModel.getValue()).getUnionManagers(String.valueOf(unionUid));
    }

    /** Opens the clicked online creator's profile, as the activity's list does for its members. */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is skipped, so no profile is opened for it.
        FamilyDetailsInfoSeed.OnlineListDTO item = (FamilyDetailsInfoSeed.OnlineListDTO) adapter.getItem(position);
        if (item != null) {
            LayoutUtils.openUserInfo(fragment.requireContext(), item.getUid());
        }
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        GuildAgencyActivityMango activity = this.activity;
        switch (i) {
            case 0:
                // Kind 0 handles the error result: the pull-to-refresh is finished before the
                // toast so it does not stay spinning after a failure.
                HttpApiException e = (HttpApiException) obj;
                FragmentGuildAgencyBinding userTitleModule = activity.binding;
                if (userTitleModule != null) {
                    ((SmartRefreshLayout) userTitleModule.quaternary).finishRefresh();
                }
                String errorMessage = e.getErrorMessage();
                
                ToastHelper.show(errorMessage);
                return unit;
                
            case 1:
                // Kind 1 finishes the refresh even when the result is null, before anything is
                // bound.
                FamilyDetailsInfoSeed familyDetailsInfoBean = (FamilyDetailsInfoSeed) obj;
                FragmentGuildAgencyBinding userTitleModule2 = activity.binding;
                if (userTitleModule2 != null) {
                    ((SmartRefreshLayout) userTitleModule2.quaternary).finishRefresh();
                }
                
                if (familyDetailsInfoBean != null) {
                    // applyStatus 1 shows the quinary text view (VISIBLE, 0); any other value
                    // hides it (GONE, 8).
                    if (familyDetailsInfoBean.getApplyStatus() == 1) {
                        FragmentGuildAgencyBinding userTitleModule3 = activity.binding;
                        if (userTitleModule3 != null) {
                            ((TextView) userTitleModule3.quinary).setVisibility(0);
                        }
                    } else {
                        FragmentGuildAgencyBinding userTitleModule4 = activity.binding;
                        if (userTitleModule4 != null) {
                            ((TextView) userTitleModule4.quinary).setVisibility(8);
                        }
                    }
                    FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDto = familyDetailsInfoBean.getUnionInfoDto();
                    if (unionInfoDto != null) {
                        AgencyHeaderBinding agencyHeaderBinding = activity.headerBinding;
                        if (agencyHeaderBinding != null) {
                            PolygonImageView avatarImage = agencyHeaderBinding.avatar;
                            Context context = avatarImage.getContext();
                            String unionImage = unionInfoDto.getUnionImage();
                            PolygonImageView polygonImageView = agencyHeaderBinding.avatar;
                            ImageLoader.load(context, unionImage, polygonImageView, R.drawable.ic_default_avatar_circle);
                            agencyHeaderBinding.tvFamilyName.setText(unionInfoDto.getUnionName());
                            TextView textView = agencyHeaderBinding.tvFamilyNumber;
                            StringBuilder sb = new StringBuilder();
                            sb.append(unionInfoDto.getUnionNum());
                            // Member count is shown against a fixed cap, e.g. 37 members read
                            // "37/500".
                            sb.append("/500");
                            textView.setText(sb.toString());
                            agencyHeaderBinding.tvFamilyId.setText("ID:" + unionInfoDto.getUnionErbanNo());
                        }
                    }
                    FamilyDetailsInfoSeed.UnionMemberDtoDTO unionMemberDto = familyDetailsInfoBean.getUnionMemberDto();
                    if (unionMemberDto != null) {
                        AgencyHeaderBinding agencyHeaderBinding2 = activity.headerBinding;
                        if (agencyHeaderBinding2 != null) {
                            LevelViewPeach levelView = agencyHeaderBinding2.levelView;
                            ImageFilterView patriarchAvatar = agencyHeaderBinding2.ivPatriarch;
                            Context context2 = patriarchAvatar.getContext();
                            String avatar = unionMemberDto.getAvatar();
                            ImageFilterView imageFilterView = agencyHeaderBinding2.ivPatriarch;
                            ImageLoader.load(context2, avatar, imageFilterView, R.drawable.ic_default_avatar_circle);
                            ColorNameTextViewKiwi patriarchNicknameText = agencyHeaderBinding2.tvPatriarchNickname;
                            patriarchNicknameText.showName(unionMemberDto.getNick(), unionMemberDto.getMemberLevel(), unionMemberDto.isColorName(), R.color.color_383838_kiwi);
                            LiveViewBinder.bindLevelBadge(agencyHeaderBinding2.ivUserNumLevel, unionMemberDto.getErbanNoLevel(), unionMemberDto.getIcPic());
                            TextView patriarchIdText = agencyHeaderBinding2.tvPatriarchId;
                            String erbanNo = String.valueOf(unionMemberDto.getErbanNo());
                            long unionUid = unionMemberDto.getUnionUid();
                            long currentUid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
                            // Viewers other than the union owner see a masked ID unless their prevent_spy_tag is 2
                            if (currentUid != unionUid) {
                                // If the viewer's user info comes back null, the ID is masked as
                                // well.
                                UserInfoSeed viewerInfo = ((UserService) ServiceLocator.get(UserService.class)).getUserInfo(currentUid);
                                if (viewerInfo == null || viewerInfo.getPrevent_spy_tag() != 2) {
                                    erbanNo = "***";
                                }
                            }
                            // Masked or not, the ID text goes through the same level-colour
                            // binding, with "#9C92A6" passed alongside the member's font colour.
                            LiveViewBinder.bindUserIdColor(patriarchIdText, erbanNo, unionMemberDto.getErbanNoLevel(), "#9C92A6", unionMemberDto.getIcFontColor());
                            LiveViewBinder.bindVipHighlight(agencyHeaderBinding2.ivPatriarchMemberLevel, unionMemberDto.getMemberLevel());
                            levelView.setRichLevelPeach(unionMemberDto.getExLevel());
                            levelView.setCharmLevelPeach(unionMemberDto.getCharmLevel());
                            LiveViewBinder.bindCountryCodeFlag(agencyHeaderBinding2.imCountry, null, unionMemberDto.getCountryCode());
                        }
                    }
                    // Ranking slots fill by list size: one entry fills slot 1, two entries fill
                    // slots 1 and 2, and three or more fill slots 1 to 3, so entries past the
                    // third are never shown. When headerBinding is null, bindMember receives null
                    // views.
                    List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> list = familyDetailsInfoBean.getRoomFamilyRankVos();
                    if (list != null && !list.isEmpty()) {
                        if (!list.isEmpty()) {
                            GuildAgencyActivityMango.bindMember(
                                    list.get(0),
                                    activity.headerBinding != null ? activity.headerBinding.imgGuidStartAvatarTop1 : null,
                                    activity.headerBinding != null ? activity.headerBinding.imgGuildStartTop1 : null,
                                    activity.headerBinding != null ? activity.headerBinding.tvGuildStartNickTop1 : null,
                                    activity.headerBinding != null ? activity.headerBinding.levelViewGuildStartTop1 : null);
                        }
                        if (list.size() > 1) {
                            GuildAgencyActivityMango.bindMember(
                                    list.get(0),
                                    activity.headerBinding != null ? activity.headerBinding.imgGuidStartAvatarTop1 : null,
                                    activity.headerBinding != null ? activity.headerBinding.imgGuildStartTop1 : null,
                                    activity.headerBinding != null ? activity.headerBinding.tvGuildStartNickTop1 : null,
                                    activity.headerBinding != null ? activity.headerBinding.levelViewGuildStartTop1 : null);
                            GuildAgencyActivityMango.bindMember(
                                    list.get(1),
                                    activity.headerBinding != null ? activity.headerBinding.imgGuidStartAvatarTop2 : null,
                                    activity.headerBinding != null ? activity.headerBinding.imgGuildStartTop2 : null,
                                    activity.headerBinding != null ? activity.headerBinding.tvGuildStartNickTop2 : null,
                                    activity.headerBinding != null ? activity.headerBinding.levelViewGuildStartTop2 : null);
                        }
                        if (list.size() > 2) {
                            GuildAgencyActivityMango.bindMember(
                                    list.get(0),
                                    activity.headerBinding != null ? activity.headerBinding.imgGuidStartAvatarTop1 : null,
                                    activity.headerBinding != null ? activity.headerBinding.imgGuildStartTop1 : null,
                                    activity.headerBinding != null ? activity.headerBinding.tvGuildStartNickTop1 : null,
                                    activity.headerBinding != null ? activity.headerBinding.levelViewGuildStartTop1 : null);
                            GuildAgencyActivityMango.bindMember(
                                    list.get(1),
                                    activity.headerBinding != null ? activity.headerBinding.imgGuidStartAvatarTop2 : null,
                                    activity.headerBinding != null ? activity.headerBinding.imgGuildStartTop2 : null,
                                    activity.headerBinding != null ? activity.headerBinding.tvGuildStartNickTop2 : null,
                                    activity.headerBinding != null ? activity.headerBinding.levelViewGuildStartTop2 : null);
                            GuildAgencyActivityMango.bindMember(
                                    list.get(2),
                                    activity.headerBinding != null ? activity.headerBinding.imgGuidStartAvatarTop3 : null,
                                    activity.headerBinding != null ? activity.headerBinding.imgGuildStartTop3 : null,
                                    activity.headerBinding != null ? activity.headerBinding.tvGuildStartNickTop3 : null,
                                    activity.headerBinding != null ? activity.headerBinding.levelViewGuildStartTop3 : null);
                        }
                    }
                    if (familyDetailsInfoBean.getUnionMemberDto() != null) {
                        // The online adapter gets the union owner's uid before its list is
                        // replaced, so the rows bound for the new data already see it.
                        AgencyCurrentlyOnlineAdapter agencyCurrentlyOnlineAdapter = activity.adapter;
                        if (agencyCurrentlyOnlineAdapter != null) {
                            agencyCurrentlyOnlineAdapter.unionUid = familyDetailsInfoBean.getUnionMemberDto().getUnionUid();
                        }
                    }
                    BaseQuickAdapter baseQuickAdapter = activity.adapter;
                    if (baseQuickAdapter != null) {
                        // The currently-online list is replaced as a whole by the one just
                        // returned.
                        baseQuickAdapter.setNewData(familyDetailsInfoBean.getOnlineList());
                    }
                }
                return unit;
                
            default:
                // Any other kind treats the result as the union managers. Both horizontal lists
                // get new adapters and click listeners on every call, and the ones set earlier are
                // replaced.
                AllUnionManagersBeanSeed data = (AllUnionManagersBeanSeed) obj;
                int i2 = GuildAgencyActivityMango.DEFAULT_MODE;
                
                if (data != null) {
                    List<UnionMemberItemBeanSeed> onlineList = data.getManagers();
                    GuildAdminAdapter guildAdapter = new GuildAdminAdapter(R.layout.item_guild_admin_cherry);
                    
                    AgencyHeaderBinding agencyHeaderBinding3 = activity.headerBinding;
                    if (agencyHeaderBinding3 != null) {
                        // LinearLayoutManager orientation 0 is horizontal, and the layout is not
                        // reversed.
                        agencyHeaderBinding3.rcyAdmin.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    }
                    AgencyHeaderBinding agencyHeaderBinding4 = activity.headerBinding;
                    if (agencyHeaderBinding4 != null) {
                        agencyHeaderBinding4.rcyAdmin.setAdapter(guildAdapter);
                    }
                    
                    guildAdapter.setOnItemClickListener(new CallbackDispatcher3(23, guildAdapter, activity));
                    
                    GuildAdminAdapter2 guildAdapter2 = new GuildAdminAdapter2(R.layout.item_guild_admin_2_cherry);
                    
                    AgencyHeaderBinding agencyHeaderBinding5 = activity.headerBinding;
                    if (agencyHeaderBinding5 != null) {
                        agencyHeaderBinding5.rcyAdmin2.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    }
                    AgencyHeaderBinding agencyHeaderBinding6 = activity.headerBinding;
                    if (agencyHeaderBinding6 != null) {
                        agencyHeaderBinding6.rcyAdmin2.setAdapter(guildAdapter2);
                    }
                    
                    guildAdapter2.setOnItemClickListener(new CallbackDispatcher3(24, guildAdapter2, activity));
                    
                    // Both adapters show the same manager list, each with its own row layout.
                    guildAdapter.setNewData(onlineList);
                    guildAdapter2.setNewData(onlineList);
                    
                    // When the list is null or empty only the second list's container is hidden
                    // (GONE, 8); otherwise it is shown (VISIBLE, 0).
                    if (onlineList == null || onlineList.isEmpty()) {
                        AgencyHeaderBinding agencyHeaderBinding7 = activity.headerBinding;
                        if (agencyHeaderBinding7 != null) {
                            agencyHeaderBinding7.slGuildAdmin2.setVisibility(8);
                        }
                    } else {
                        AgencyHeaderBinding agencyHeaderBinding8 = activity.headerBinding;
                        if (agencyHeaderBinding8 != null) {
                            agencyHeaderBinding8.slGuildAdmin2.setVisibility(0);
                        }
                    }
                }
                return unit;
        }
    }
}
