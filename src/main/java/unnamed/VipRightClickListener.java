/*
 * Handles taps on the VIP benefit list. It looks up the tapped right in the fragment's
 * benefitList. If the right qualifies, its fields go into the fragment's view model and a
 * SettingsStore dialog opens with the fragment's VIP level.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.member.MemberRightBeanRspSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

public final class VipRightClickListener
        implements BaseQuickAdapter.OnItemClickListener {

    public final MemberVipFragment fragment;

    public VipRightClickListener(final MemberVipFragment memberVIPFragment) {
        this.fragment = memberVIPFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
        MemberRightBeanRspSeed memberRightBeanRsp;
        // The adapter position is used directly as the index into benefitList, so the list must
        // match the adapter's order.
        memberRightBeanRsp = (MemberRightBeanRspSeed) fragment.benefitList.get(i);
        if (memberRightBeanRsp != null) {
            String rightImage = memberRightBeanRsp.getRightImage();
            // Only rights with an image that are not in state 2 open the detail dialog
            if (rightImage != null && rightImage.toString().length() != 0 && memberRightBeanRsp.getHasRight() != 2) {

                // The view model is filled before the dialog is shown, so these values are set by
                // the time it opens.
                fragment.memberViewModel.remark.setValue(memberRightBeanRsp.getRemark());

                fragment.memberViewModel.rightDesc.setValue((memberRightBeanRsp.getRightDesc()));

                fragment.memberViewModel.rightImage.setValue(memberRightBeanRsp.getRightImage());

                fragment.memberViewModel.rightId.setValue(memberRightBeanRsp.getId());

                fragment.memberViewModel.headwearSvgg.setValue(memberRightBeanRsp.getHeadwearSvgg());

                VipLevelEnumSeed enum2 = fragment.vipLevel;
                SettingsStore qualityNullView = new SettingsStore();
                Bundle bundle = new Bundle();
                // The level goes in under the key "vipLevel", and the dialog is shown in the child
                // fragment manager with the tag "vipitem".
                bundle.putSerializable("vipLevel", enum2);
                qualityNullView.setArguments(bundle);
                qualityNullView.show(fragment.getChildFragmentManager(), "vipitem");

            }
        }
    }
}
