/*
 * Dialog fragment that asks the reward service for sign mission data and shows it through a
 * data-bound layout. On view creation it casts the binding, disables the close button, sends the
 * request off the main thread and sets the lucky panel's end callback. The view model fetched in
 * initData feeds both the binding config and the request. The window spans the full width, has a
 * transparent background and ignores outside touches. On view destruction the binding, any live
 * subscription and every queued handler message are released.
 */
package unnamed;

import io.reactivex.disposables.Disposable;


import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.DaySignResultBeanRspSeed;

import java.util.HashMap;

public class SignDialogFragment
        extends BaseDialogFragment {

    public int signDays;
    public StateViewModel4 viewModel;
    public final DispatchHandler handler;
    public KeepDayLuckyBinding binding11;
    public int fromTransition;
    public int pendingAnimator;
    public Disposable subscription;
    public DaySignResultBeanRspSeed signInfo;

    public final void loadSignInfo() {
        // If the view model's service holder is unset, this fails at once with a NullPointerException.
        // The result is handled on the main thread.
        showLoading();
        viewModel.internalHost.getClass();
        HashMap map = ParamMapFactory.create();
        RewardApiClient.instance.service.getSignMission(map).subscribeOn(Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new AchievementDialogBinding(this, 12));
    }

    @Override
    public final void initData() {
        // getBindingConfig passes viewModel to the layout, and onViewCreated writes
        // viewModel.from, so this field has to be set before either runs.
        this.viewModel = (StateViewModel4) getFragmentViewModel(StateViewModel4.class);
    }

    @Override
    public final void refreshData() {
        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            // Touches outside the dialog do not cancel it.
            dialog.setCanceledOnTouchOutside(false);

            if (window != null) {
                // Full width, with height following content; the transparent drawable replaces the
                // window's default background.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        StateHolder8 config = new StateHolder8(R.layout.fragment_sign_dialog_v1_orange, this.viewModel);
        // The layout variable with id 7 receives a TypeHolder wrapping this fragment.
        config.putIfAbsent(7, new TypeHolder(this));
        return config;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is unbound and its field nulled, so the fragment stops referencing the
        // destroyed view tree.
        this.binding11.unbind();
        binding11 = null;
        // Disposing an active subscription stops the sign request's result from reaching a view
        // that no longer exists.
        if (subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
        }
        DispatchHandler handler = this.handler;
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The base class's generic binding is cast to the layout's concrete binding type so its
        // views can be reached.
        binding11 = (KeepDayLuckyBinding) this.binding;
        binding11.closeButton.setBackground(
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.peanut_img_developic_sign_in_start1)
        );
        // The close button shows its start image but stays disabled; the sign request is sent on
        // the next line.
        binding11.closeButton.setEnabled(false);
        this.loadSignInfo();

        // The request above has already been issued when "from" is copied to the view model, and
        // the copy happens only if arguments exist.
        if (getArguments() != null) {
            this.viewModel.from = getArguments().getString("from");
        }
        // When the lucky panel finishes, CallbackDispatcher5 is invoked with this fragment and
        // code 3.
        binding11.luckyPanel.setOnEnd(new CallbackDispatcher5(this, 3));
    }

    public SignDialogFragment() {
        super();
        // Bound to the main looper, so its messages run on the UI thread. It is created in the
        // constructor, so it exists whenever onDestroyView clears it.
        this.handler = new DispatchHandler(
                this,
                Looper.getMainLooper(),
                1
        );
    }
}
