/*
 * One object, built with a case id and two captured objects, serves as the listener for several
 * unrelated screens: CP list links, activity duration picking, banner taps, window-inset padding
 * and guild member list taps. Each callback casts primary and secondary to the types its use
 * expects and then acts on them. onValueChanged, onApplyWindowInsets and onItemClick branch on
 * caseId. onCpRoomClick, onLinkClick and selectPage cast without checking it. The case id and the
 * two objects must therefore match the role the instance is registered for, or the casts throw
 * ClassCastException.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import com.dorranix.live.data.bean.UnionMemberItemBeanSeed;
import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyActivityMango;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAdminAdapter2;
import com.dorranix.live.library.ui.me.guild.adapter.GuildAdminAdapter;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.me.cp.CpInfoBeanSeed;
import com.dorranix.live.ui.page.me.cp.CpListActivityMango;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CallbackDispatcher3 implements IntListener, OnApplyWindowInsetsListener, CpRoomClickListener, PageSelectListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Picks the branch inside the switching callbacks; values handled here are 0, 2, 23, 24 and
     * 25, and any other value falls to each switch's default.
     */
    public final int caseId;
    /**
     * First captured object; its runtime type depends on caseId and on which callback fires.
     */
    public final Object primary;
    /**
     * Second captured object, cast per branch the same way as primary.
     */
    public final Object secondary;

    /**
     * Stores the three values unchanged; nothing is checked until a callback runs.
     */
    public CallbackDispatcher3(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    // Kind 6: a tap on a CP card opens the CP room page.
    @Override
    public final void onCpRoomClick(UserCpInfo info) {
        // Reads the target address from the "cp_room_act_url" preference and passes true, so
        // onLinkClick may also post a CP update event.
        onLinkClick(SpUtils.getInstance("").getString("cp_room_act_url"), true);
    }

    /**
     * Expects primary to be the CP list activity and secondary the CP info bean.
     */
    public final void onLinkClick(String str, boolean z) {
        CpListActivityMango cpListActivity = (CpListActivityMango) this.primary;
        String strValueOf = String.valueOf(((CpInfoBeanSeed) this.secondary).getCpId());
        int i = CpListActivityMango.defaultType;
        // The event is posted only when asked and the id is real. A cp id of 0 becomes "0" and
        // posts nothing, but the page still opens below.
        if (z && !StringUtils3.isEmpty(strValueOf) && !strValueOf.equals("0")) {
            EventBus.getDefault().post(new CpUpdateEvent(strValueOf));
        }
        // Navigation happens whatever the event outcome, with the address in the "url" extra; a
        // null address is passed through as is.
        cpListActivity.startActivity(new Intent(cpListActivity, (Class<?>) WebCommonWebViewActivityMango.class).putExtra("url", str));
    }

    @Override
    public final void selectPage(int i) {
        // Primary holds the option labels and secondary the activity; i must be a valid index or
        // ArrayList.get throws.
        ArrayList list = (ArrayList) this.primary;
        CreateActivityActivityBlackberry activity = (CreateActivityActivityBlackberry) this.secondary;
        int flag = CreateActivityActivityBlackberry.DEFAULT_FLAG;
        // Labels map to hours: "1h" gives 1, "2h" gives 2, and any other label gives 3. For
        // example, with labels ["1h","2h","3h"] and i = 2, "3h" falls through to 3.
        if (ObjectsUtil.areEqual(list.get(i), "1h")) {
            activity.getViewModel().duration = 1;
        } else if (ObjectsUtil.areEqual(list.get(i), "2h")) {
            activity.getViewModel().duration = 2;
        } else {
            activity.getViewModel().duration = 3;
        }
        EventTagHolder binding = activity.binding;
        // The duration is already stored, so a missing binding only skips the visible label;
        // updateSubmitState still runs.
        if (binding != null) {
            binding.durationText.setText((CharSequence) list.get(i));
        }
        activity.updateSubmitState();
    }

    @Override
    public final void onValueChanged(final int banerIndex) {
        int i = this.caseId;
        Object object = this.secondary;
        Object obj = this.primary;
        switch (i) {
            case 2:
                ChargeFragment chargeFragment = (ChargeFragment) obj;
                ArrayList<BannerInfoSeed> list = (ArrayList) object;
                // Rapid repeat taps are dropped before the index is even checked.
                if (AppConfig.isFastClick()) {
                    return;
                }
                // Out-of-range indexes are ignored rather than throwing.
                if (banerIndex >= 0 && banerIndex < list.size()) {
                    BannerInfoSeed odooBannerItemBean = list.get(banerIndex);
                    int skipType = odooBannerItemBean.getSkipType();
                    String skipUri = odooBannerItemBean.getSkipUri();
                    // Routing by skip type: 2 opens a room, 3 opens a web page, 9 enters a game,
                    // and any other type does nothing. Each route also needs a non-empty skipUri.
                    if (skipType != 2) {
                        if (skipType == 3) {
                            if (TextUtils2.isNotEmpty(skipUri)) {
                                WebCommonWebViewActivityMango.start(chargeFragment.getActivity(), skipUri);
                                break;
                            } else {
                                return;
                            }
                        } else if (skipType != 9) {
                            return;
                        } else {
                            if (!TextUtils2.isNotEmpty(skipUri)) {
                                return;
                            }
                            // The game is entered with the current user's id as a decimal string.
                            String strValueOf = String.valueOf(ServiceLocator.get(UserSession.class).getCurrentUserId());
                            chargeFragment.gameViewModel.enterGame(strValueOf, skipUri, null, null, null);
                            break;
                        }
                    } else if (TextUtils2.isNotEmpty(skipUri)) {
                        // The room id is parsed out of skipUri and the room is opened with fixed
                        // arguments 2 and 0.
                        long i2 = BitmapDecoder.parseRoomId(skipUri);
                        JumpRouter.openRoomByType(chargeFragment.getActivity(), i2, 2, 0);
                        break;
                    } else {
                        return;
                    }
                }
                break;
            default:
                List list2 = (List) obj;
                HomePopularFragment homePopularFragment = (HomePopularFragment) object;
                // getOrNull returns null for an out-of-range index, so a bad index does nothing
                // instead of throwing.
                final BannerInfoSeed odooBannerItemBean2 = (BannerInfoSeed) kotlin.collections.CollectionsKt.getOrNull(list2, banerIndex);
                if (odooBannerItemBean2 != null) {
                    // A banner with a null skipUri throws NullPointerException here rather than
                    // passing null on.
                    homePopularFragment.handleJump(odooBannerItemBean2.getSkipType(), Objects.requireNonNull(odooBannerItemBean2.getSkipUri()));
                    break;
                }
                break;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = this.caseId;
        Object object = this.secondary;
        Object obj = this.primary;
        switch (i) {
            case 0: {
                View target = (View) obj;
                ActivityWebViewDialog dialog = (ActivityWebViewDialog) object;
                // getClass() on the view only forces a NullPointerException if it is null.
                view.getClass();
                // Reads the bottom of the insets for type mask 2 and adds it to the dialog's base
                // padding. For example, bottomPadding 16 plus an inset of 48 gives 64. Left, top
                // and right padding are kept.
                int bottomInset = insets.getInsets(2).bottom;
                int paddingBottom = dialog.bottomPadding + bottomInset;
                target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), paddingBottom);
                // Insets are returned unconsumed, so later handlers still see them.
                return insets;
            }
            default: {
                HomeCountryBottomSheet bottomSheet = (HomeCountryBottomSheet) obj;
                DialogHomeCountryBottomSheetBinding module = (DialogHomeCountryBottomSheetBinding) object;
                view.getClass();
                // Padding is applied only while the sheet still holds this same binding instance;
                // if the sheet has a newer binding, this listener changes nothing.
                if (bottomSheet.binding == module) {
                    int bottomInset = insets.getInsets(2).bottom;
                    View target = module.root;
                    target.getClass();
                    int paddingBottom = bottomSheet.paddingBottom + bottomInset;
                    target.setPadding(target.getPaddingLeft(), target.getPaddingTop(), target.getPaddingRight(), paddingBottom);
                }
                return insets;
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int i = this.caseId;
        // Shared default union id: cases 24 and 25 keep 0 when any link in their lookup chain is
        // null.
        int unionId = 0;
        Object object = this.secondary;
        Object obj = this.primary;
        switch (i) {
            case 23: {
                GuildAdminAdapter adminAdapter = (GuildAdminAdapter) obj;
                GuildAgencyActivityMango activity = (GuildAgencyActivityMango) object;
                int mode = GuildAgencyActivityMango.DEFAULT_MODE;
                // getItem may yield null for the position, and then nothing happens.
                UnionMemberItemBeanSeed item = (UnionMemberItemBeanSeed) adminAdapter.getItem(position);
                if (item != null) {
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    int unionUid = activity.unionUid;
                    // The dialog gets the activity's unionUid, the tapped member and a
                    // ProviderFactory built with 12, and is shown under its class's simple name as
                    // tag.
                    ProviderFactory factory = new ProviderFactory(12);
                    SetAdminDialogFragment dialog = new SetAdminDialogFragment();
                    dialog.guildId = unionUid;
                    dialog.member = item;
                    dialog.callback = factory;
                    dialog.show(supportFragmentManager, SetAdminDialogFragment.class.getSimpleName());
                }
                return;
            }
            case 24: {
                GuildAdminAdapter2 adminAdapter = (GuildAdminAdapter2) obj;
                GuildAgencyActivityMango activity = (GuildAgencyActivityMango) object;
                int mode = GuildAgencyActivityMango.DEFAULT_MODE;
                UnionMemberItemBeanSeed item = (UnionMemberItemBeanSeed) adminAdapter.getItem(position);
                if (item != null) {
                    // The union id comes from the view model's auditGoldLiveData value, through
                    // its union info.
                    FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) activity.getViewModel().auditGoldLiveData.getValue();
                    if (details != null) {
                        FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDto = details.getUnionInfoDto();
                        if (unionInfoDto != null) {
                            unionId = unionInfoDto.getId();
                        }
                    }
                    // The viewer's union comes from the user info cached for the current user id.
                    // With no cached info, the profile does not open.
                    long currentUserId = ServiceLocator.get(UserSession.class).getCurrentUserId();
                    UserInfoSeed userInfo = ServiceLocator.get(UserInfoCache.class).getUserInfo(currentUserId);
                    if (userInfo != null) {
                        UnionInfoDtoBeanRspSeed unionInfoDtoBean = userInfo.getUnionInfoDtoBean();
                        // Only members of the same union may open the profile
                        if (unionInfoDtoBean != null && unionInfoDtoBean.getId() == unionId) {
                            long uid = item.getUid();
                            int index = UserInfoActivityApple.DEFAULT_INDEX;
                            LayoutUtils.openUserInfo(activity, uid);
                        }
                    }
                }
                return;
            }
            case 25: {
                GuildAdminAdapter adminAdapter = (GuildAdminAdapter) obj;
                GuildAgencyFragment fragment = (GuildAgencyFragment) object;
                UnionMemberItemBeanSeed item = (UnionMemberItemBeanSeed) adminAdapter.getItem(position);
                if (item != null) {
                    androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    childFragmentManager.getClass();
                    // Unlike case 23, the union id is read from the fragment's guildBean through
                    // data and member info, and stays 0 if any step is null.
                    GuildInfoResponse guildBean = fragment.guildBean;
                    if (guildBean != null) {
                        GuildInfo guildInfo = guildBean.getData();
                        if (guildInfo != null) {
                            GuildMemberInfo memberInfo = guildInfo.getMemberInfo();
                            if (memberInfo != null) {
                                unionId = memberInfo.getUnionId();
                            }
                        }
                    }
                    // Same dialog set-up as case 23, but with a ProviderFactory built with 13 and
                    // the fragment's child manager, so the dialog belongs to the fragment.
                    ProviderFactory factory = new ProviderFactory(13);
                    SetAdminDialogFragment dialog = new SetAdminDialogFragment();
                    dialog.guildId = unionId;
                    dialog.member = item;
                    dialog.callback = factory;
                    dialog.show(childFragmentManager, SetAdminDialogFragment.class.getSimpleName());
                }
                return;
            }
            default: {
                GuildAdminAdapter2 adminAdapter = (GuildAdminAdapter2) obj;
                GuildAgencyFragment fragment = (GuildAgencyFragment) object;
                UnionMemberItemBeanSeed item = (UnionMemberItemBeanSeed) adminAdapter.getItem(position);
                // No union check here: any non-null item opens that member's profile using the
                // fragment's context.
                if (item != null) {
                    Context context = fragment.requireContext();
                    long uid = item.getUid();
                    int index = UserInfoActivityApple.DEFAULT_INDEX;
                    LayoutUtils.openUserInfo(context, uid);
                }
                return;
            }
        }
    }

}
