/*
 * A dialog shown after a VIP purchase. Its arguments (vipLevel, rightNum and title) are copied
 * into the activity-scoped view model, the selected level is mapped to a VipLevelEnumSeed, and
 * each resume plays that level's big SVGA animation in the binding's svgaView. initData must run
 * before onViewCreated, because onViewCreated writes into the view model that initData sets.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.dorranix.live.R;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

public class VipBuySuccessDialog extends BaseDialogFragment {
    public BillingManager dialogController;
    public FragmentVipBuySuccessBinding host;
    public LiveDataViewModel viewModel;
    public VipLevelEnumSeed vipLevel;

    @Override
    public final void initData() {
        this.viewModel = (LiveDataViewModel) getActivityViewModel(LiveDataViewModel.class);
    }

    @Override
    public final void refreshData() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so the window shows no background of its own
                // behind the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Depends on onViewCreated having set host and vipLevel. The animation restarts on every
        // resume, and 999 is passed straight to loadSvga.
        dialogController.loadSvga(this.host.svgaView, this.vipLevel.getDisplayBigSVGA(), 999);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.dialogController = BillingManager.getInstance(getActivity());
        this.host = (FragmentVipBuySuccessBinding) this.binding;
        // Without arguments the view model keeps its earlier values. selectedIndex must then
        // already hold a level, or the getClass check below throws NullPointerException.
        if (getArguments() != null) {
            BaseBundle arguments = getArguments();
            this.viewModel.selectedIndex.setValue(arguments.getInt("vipLevel"));
            this.viewModel.errorMessage.setValue(arguments.getString("rightNum"));
            this.viewModel.guildBean.setValue(arguments.getString("title"));
        }
        Integer integer = (Integer) this.viewModel.selectedIndex.getValue();
        integer.getClass();
        // The level number from the view model, not the argument directly, chooses the
        // VipLevelEnumSeed used for the animation.
        this.vipLevel = VipLevelRegistry.get(integer);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        StateHolder8 bindingConfig = new StateHolder8(R.layout.fragment_vip_buy_success_kiwi, this.viewModel);
        // Binding variable 7 gets this fragment's VipBuySuccessClickProxy only if not already present.
        bindingConfig.putIfAbsent(7, new VipBuySuccessClickProxy(this));
        return bindingConfig;
    }
}
