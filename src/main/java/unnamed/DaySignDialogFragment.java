/*
 * Shows the result dialog after a daily sign-in, built on BaseDialogFragment with data binding.
 * newInstance packs the source, VIP level, sign count and result bean into the arguments bundle.
 * onViewCreated reads them back and starts the background animation. When a result is present, it
 * also fills the award, VIP gold, title and action button according to the result's VIP status,
 * sets the view model's count and tip text, and posts a SignInEvent. refreshData styles the dialog
 * window, and every dismissal posts a SignDialogDismissedEvent.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.DaySignResultBeanRspSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

public class DaySignDialogFragment extends BaseDialogFragment {
    /**
     * Typed view of the base class's binding; it is set in onViewCreated and cleared in
     * onDestroyView.
     */
    public DaySignResultBinding binding7;
    public String fromSource;
    public int vipLevel = 0;
    public int signNum = 0;
    public StateViewModel4 viewModel;
    public DaySignResultBeanRspSeed daySignResult;

    /**
     * The keys from, vipLevel, signNum and daySignResult must match those read in onViewCreated;
     * the result bean is stored as a Serializable.
     */
    public static DaySignDialogFragment newInstance(String from, int vipLevel, DaySignResultBeanRspSeed daySignResult, int signNum) {
        DaySignDialogFragment daySignDialogFragment = new DaySignDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putInt("vipLevel", vipLevel);
        bundle.putInt("signNum", signNum);
        bundle.putSerializable("daySignResult", daySignResult);
        daySignDialogFragment.setArguments(bundle);
        return daySignDialogFragment;
    }

    @Override
    public final void initData() {
        this.viewModel = (StateViewModel4) getFragmentViewModel(StateViewModel4.class);
    }

    @Override
    public final void refreshData() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // A tap outside will not close the dialog. ColorDrawable(0) is a fully transparent
            // background, so only the layout's own drawing shows.
            dialog.setCanceledOnTouchOutside(false);
            if (window != null) {
                window.setWindowAnimations(R.style.PineappleSignAnimationDialog);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the superclass call and drops the reference; any later use of binding7
        // throws NullPointerException.
        this.binding7.unbind();
        this.binding7 = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        EventBus.getDefault().post(new SignDialogDismissedEvent());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The base class's binding must be a DaySignResultBinding, or this cast throws
        // ClassCastException.
        this.binding7 = (DaySignResultBinding) this.binding;
        // Without arguments, the fields keep their defaults: vipLevel and signNum stay 0 and
        // daySignResult stays null, so only the animation runs.
        if (getArguments() != null) {
            this.fromSource = getArguments().getString("from");
            this.vipLevel = getArguments().getInt("vipLevel");
            this.signNum = getArguments().getInt("signNum");
            this.daySignResult = (DaySignResultBeanRspSeed) ParcelableCompat.getSerializableCompat(getArguments(), "daySignResult", DaySignResultBeanRspSeed.class);
        }
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.lychee_anim_sign_bg);
        animationLoadAnimation.setInterpolator(new LinearInterpolator());
        this.binding7.ivSignBg.startAnimation(animationLoadAnimation);
        if (this.daySignResult != null) {
            // pic is split at the first underscore into at most two parts, and a null pic becomes
            // "", giving the single part "". Example: "1_abc" splits into "1" and "abc", so "abc"
            // is loaded into ivCarPic with the car drawable as placeholder.
            String[] strArrSplit = (this.daySignResult.getPic() == null ? "" : this.daySignResult.getPic()).split("_", 2);
            if (strArrSplit[0].equals("1") && strArrSplit.length > 1) {
                ImageLoader.load(getActivity(), strArrSplit[1], this.binding7.ivCarPic, R.mipmap.img_lime_ic_userinfo_car_send);
            } else {
                strArrSplit[0].equals("2");
            }
            // setVisibility 8 is View.GONE and 0 is View.VISIBLE, so the VIP gold row shows only
            // for a nonzero level.
            if (this.vipLevel == 0) {
                this.binding7.layoutVipGold.setVisibility(8);
            } else {
                this.binding7.layoutVipGold.setVisibility(0);
                this.binding7.tvVipGold.setText(this.daySignResult.getVipGold());
            }
            this.binding7.tvAwardName.setText(this.daySignResult.getAwardName() == null ? "" : this.daySignResult.getAwardName());
            // The next level is 1 when vipLevel is 0 or below, vipLevel itself at the VIP6 member
            // level, and otherwise vipLevel + 1; for example, vipLevel 3 gives 4.
            int nextVipLevel = this.vipLevel > 0 ? VipLevelEnumSeed.VIP6_Seed.getMemberLevel() == this.vipLevel ? this.vipLevel : this.vipLevel + 1 : 1;
            // Status 0 hides the next-level text and the reward rows and uses a different button
            // image. Statuses 1 and 2 show them along with the next level. Any other status leaves
            // these views and the button untouched.
            if (this.daySignResult.getVipStatus() == 0) {
                this.binding7.tvSignTitle.setText(R.string.cherry_day_sign_11);
                this.binding7.tvSignTitle.setVisibility(0);
                this.binding7.tvNextVip.setVisibility(8);
                this.binding7.layoutReward.setVisibility(8);
                this.binding7.tvReward.setVisibility(8);
                this.binding7.btnAction.setVisibility(0);
                this.binding7.btnAction.setBackgroundResource(R.mipmap.img_orange_ic_sign_in_vip);
                // The second argument equals the VIP status branch taken: 0, 1 or 2.
                this.binding7.btnAction.setOnClickListener(new DaySignClickListener(this, 0));
            } else if (this.daySignResult.getVipStatus() == 1) {
                this.binding7.tvSignTitle.setText(R.string.cherry_day_sign_02);
                this.binding7.tvSignTitle.setVisibility(0);
                this.binding7.tvNextVip.setText(NumberFormatUtils.format(Integer.valueOf(nextVipLevel)));
                this.binding7.tvNextVip.setVisibility(0);
                this.binding7.layoutReward.setVisibility(0);
                this.binding7.tvReward.setVisibility(0);
                this.binding7.btnAction.setVisibility(0);
                this.binding7.btnAction.setBackgroundResource(R.mipmap.img_orange_ic_sign_in_get_vip);
                this.binding7.btnAction.setOnClickListener(new DaySignClickListener(this, 1));
            } else if (this.daySignResult.getVipStatus() == 2) {
                this.binding7.tvSignTitle.setText(R.string.cherry_day_sign_03);
                this.binding7.tvSignTitle.setVisibility(0);
                this.binding7.tvNextVip.setText(NumberFormatUtils.format(Integer.valueOf(nextVipLevel)));
                this.binding7.tvNextVip.setVisibility(0);
                this.binding7.layoutReward.setVisibility(0);
                this.binding7.tvReward.setVisibility(0);
                this.binding7.btnAction.setVisibility(0);
                this.binding7.btnAction.setBackgroundResource(R.mipmap.img_orange_ic_sign_in_get_vip);
                this.binding7.btnAction.setOnClickListener(new DaySignClickListener(this, 2));
            }
            StateViewModel4 stateViewModel4 = this.viewModel;
            // The displayed count is signNum + 1; for example, signNum 4 shows "5".
            stateViewModel4.countText.set("" + (this.signNum + 1));
            // Holds the VIP purchase gold followed by a space and the localized tip string.
            this.viewModel.loadingFlag.set(this.daySignResult.getVipBuyGold() + " " + getString(R.string.grenadine_day_sign_tips));
            // Posted only when a sign-in result was present.
            EventBus.getDefault().post(new SignInEvent());
        }
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        StateHolder8 stateHolder8 = new StateHolder8(R.layout.fragment_sign_dialog_result_fig, this.viewModel);
        // Adds a SignResultCallback under key 7 of the config, next to the layout and the view
        // model set in initData; before initData that view model is null.
        stateHolder8.putIfAbsent(7, new SignResultCallback(this));
        return stateHolder8;
    }
}
