/*
 * Handles three results for the VIP purchase screen, chosen by mode, and updates the given
 * activity in each case. Mode 0 handles a failed request, mode 1 a member-info response, and any
 * other mode a validity-info response; invoke casts its argument to match. The member-info path
 * stores the response in the activity's view model and decides the buy text, dialog type and
 * visible layouts by comparing the user's level with the selected one. The validity path then
 * reads that stored info to fill the success dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.member.MemberBeanRepSeed;
import com.dorranix.live.data.bean.member.MemberRightBeanRspSeed;
import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed;
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityViewModelApple;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class VipActivityHandler implements Function1 {

    /**
     * Must match the type of value passed to invoke, or the cast in the chosen case fails.
     */
    public final int mode;

    public final VipActivityApple activity;

    public VipActivityHandler(VipActivityApple vipActivityApple, int i) {
        this.mode = i;
        this.activity = vipActivityApple;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object value) {
        List<MemberRightBeanRspSeed> list = null;
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        VipActivityApple vipActivity = this.activity;
        switch (i) {
            case 0:
                HttpApiException exception = (HttpApiException) value;
                int companion = VipActivityApple.none;
                // The loading dialog is dismissed before anything else, on failure and on success
                // alike.
                vipActivity.getLoadingDialog().dismiss();
                // Only error code 2103 opens the charge dialog; any other code shows the server's
                // message as a toast.
                if (exception.getErrorCode() == 2103) {
                    ChargeTipDialog chargeDialog = new ChargeTipDialog();
                    FragmentManager supportFragmentManager = vipActivity.getSupportFragmentManager();
                    // show() only commits a transaction, so type, title, confirmText and onConfirm
                    // set around it are already in place before the dialog builds its view.
                    chargeDialog.type = 1;
                    chargeDialog.show(supportFragmentManager, "chargeEnterRoom");
                    String string = vipActivity.getString(R.string.strawberry_charm_gold_tips);
                    String string2 = vipActivity.getString(R.string.grape_recharge);
                    chargeDialog.title = string;
                    chargeDialog.confirmText = string2;
                    chargeDialog.onConfirm = new VipItemClickListener(vipActivity);
                } else {
                    ToastHelper.show(exception.getErrorMessage());
                }
                return unit;
            case 1:
                MemberBeanRepSeed memberBeanRepSeed = (MemberBeanRepSeed) value;
                int companion2 = VipActivityApple.none;
                // A null response leaves the screen unchanged.
                if (memberBeanRepSeed != null) {
                    vipActivity.getViewModel().memberInfo = memberBeanRepSeed;
                    MemberBeanRepSeed memberInfo = vipActivity.getViewModel().memberInfo;
                    // Shows the total with a slash before it and the count beside it; for example,
                    // a list of 10 rights with rightCount 3 shows /10 and 3.
                    vipActivity.binding.tvVipAllRights.setText("/" + memberInfo.getMemberRight().size());
                    vipActivity.binding.tvVipMemberRight.setText(String.valueOf(memberInfo.getRightCount()));
                    MemberBeanRepSeed memberInfo2 = vipActivity.getViewModel().memberInfo;
                    MemberBeanRepSeed memberInfo3 = vipActivity.getViewModel().memberInfo;
                    int userLevel = memberInfo3.getUserLevel();
                    VipLevelEnumSeed vipLevelEnumSeed = vipActivity.currentLevel;
                    // With no level selected, level 1 is used for the comparison.
                    int memberLevel = vipLevelEnumSeed == null ? 1 : vipLevelEnumSeed.getMemberLevel();
                    // The header is hidden first and shown again only in the same-level branch.
                    vipActivity.binding.layHeader.setVisibility(8);
                    // With a get record and a positive user level, the user's level decides the
                    // branch. For example, with selected level 3, user level 3 takes this branch,
                    // 2 takes the next one, and 5 takes the final else.
                    if (memberInfo2.getMemberGetRecord() != null && userLevel > 0 && userLevel == memberLevel) {
                        vipActivity.selectedText = vipActivity.getString(R.string.kiwi_vip_buy_tips_02);
                        vipActivity.dialogType = vipActivity.kindSecond;
                        vipActivity.binding.tvBuy.setText(vipActivity.selectedText);
                        vipActivity.binding.llDoubleView.setVisibility(0);
                        vipActivity.binding.llRenewTitle.setVisibility(8);
                        vipActivity.binding.layHeader.setVisibility(0);
                        // This is the only branch that passes true to bindMemberInfo.
                        vipActivity.bindMemberInfo(memberInfo2.userMember, true);
                    } else if (memberInfo2.getMemberGetRecord() != null && userLevel < memberLevel && userLevel > 0) {
                        vipActivity.selectedText = vipActivity.getString(R.string.kiwi_vip_buy_tips_03);
                        vipActivity.dialogType = vipActivity.kindThird;
                        vipActivity.binding.tvBuy.setText(vipActivity.selectedText);
                        vipActivity.binding.llDoubleView.setVisibility(0);
                        vipActivity.binding.llRenewTitle.setVisibility(8);
                        vipActivity.bindMemberInfo(memberInfo2.userMember, false);
                    } else if (memberInfo2.getMemberGetRecord() == null || userLevel <= memberLevel || userLevel <= 0) {
                        vipActivity.selectedText = vipActivity.getString(R.string.kiwi_vip_buy_tips_01);
                        vipActivity.dialogType = vipActivity.kindFirst;
                        vipActivity.binding.tvBuy.setText(vipActivity.selectedText);
                        vipActivity.binding.llDoubleView.setVisibility(0);
                        vipActivity.binding.llRenewTitle.setVisibility(8);
                        vipActivity.bindMemberInfo(memberInfo2.userMember, false);
                    } else {
                        // The user's level is above the selected one here. dialogType keeps its
                        // old value, tvBuy keeps its old text even though selectedText changes,
                        // and the renew title replaces the double view.
                        vipActivity.selectedText = vipActivity.getString(R.string.kiwi_vip_buy_tips_07);
                        vipActivity.binding.llDoubleView.setVisibility(8);
                        vipActivity.binding.llRenewTitle.setVisibility(0);
                        vipActivity.bindMemberInfo(memberInfo2.userMember, false);
                    }
                    // The adapters are refreshed after whichever branch ran, using the info just
                    // stored in the view model.
                    BaseQuickAdapter quickAdapter = vipActivity.adapter;
                    if (quickAdapter != null) {
                        MemberBeanRepSeed memberInfo4 = vipActivity.getViewModel().memberInfo;
                        if (memberInfo4 != null) {
                            list = memberInfo4.memberRight;
                        }
                        // If the stored info were null, list would stay null and the adapter would
                        // receive null.
                        quickAdapter.setNewData(list);
                    }
                    BannerOrVipAdapter bannerOrVipAdapter = vipActivity.bannerAdapter;
                    if (bannerOrVipAdapter != null) {
                        MemberBeanRepSeed memberInfo5 = vipActivity.getViewModel().memberInfo;
                        bannerOrVipAdapter.extra = memberInfo5;
                    }
                    BannerOrVipAdapter bannerOrVipAdapter2 = vipActivity.bannerAdapter;
                    if (bannerOrVipAdapter2 != null) {
                        // Only the banner item at currentIndex is redrawn so it picks up the new
                        // extra.
                        bannerOrVipAdapter2.notifyItemChanged(vipActivity.currentIndex);
                    }
                }
                return unit;
            default:
                ValidityInfoBenRspSeed validityInfoBenRspSeed = (ValidityInfoBenRspSeed) value;
                int companion3 = VipActivityApple.none;
                vipActivity.getLoadingDialog().dismiss();
                if (validityInfoBenRspSeed != null) {
                    VipActivityViewModelApple viewModel = vipActivity.getViewModel();
                    VipLevelEnumSeed vipLevelEnumSeed2 = vipActivity.currentLevel;
                    // String.valueOf turns a missing level into the text "null" rather than
                    // failing.
                    viewModel.setLevelText(String.valueOf(vipLevelEnumSeed2 == null ? null : Integer.valueOf(vipLevelEnumSeed2.getMemberLevel())));
                    FragmentManager supportFragmentManager2 = vipActivity.getSupportFragmentManager();
                    VipLevelEnumSeed vipLevelEnumSeed3 = vipActivity.currentLevel;
                    MemberBeanRepSeed memberInfo6 = vipActivity.getViewModel().memberInfo;
                    UserMemberBeanRepSeed userMember;
                    // The valid time and, below, the right count also go through String.valueOf,
                    // so missing member info shows as "null" in the dialog.
                    String valueOf = String.valueOf((memberInfo6 == null || (userMember = memberInfo6.userMember) == null) ? null : userMember.getValidTime());
                    MemberBeanRepSeed memberInfo7 = vipActivity.getViewModel().memberInfo;
                    String valueOf2 = String.valueOf(memberInfo7 != null ? Integer.valueOf(memberInfo7.rightCount) : null);
                    ServiceFactory clickListener = new ServiceFactory(2);
                    VipSuccessDialog dialog = new VipSuccessDialog();
                    dialog.vipLevel = vipLevelEnumSeed3;
                    dialog.buyTipPrefix = valueOf;
                    dialog.footerText = valueOf2;
                    dialog.clickListener = clickListener;
                    dialog.show(supportFragmentManager2, VipSuccessDialog.class.getSimpleName());
                }
                return unit;
        }
    }
}
