/*
 * Shows a dialog for a jewel box and, when it is dismissed, hands its box type and service result
 * on to a TreasureRewardDialog. The constructor stores the data the reward dialog needs, and
 * onCreate lays out the window and schedules a delayed action. dismiss releases a shared service,
 * opens the reward dialog if the host activity is still alive, then closes itself and cancels its
 * timer task and handler work.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;

import java.util.TimerTask;

public final class JewelBoxDialog extends Dialog {
    public final Activity activity;
    public final Context context;
    public final int type;
    public final ServiceResultOrange t;
    /**
     * Both helpers are bound to this dialog; dismiss cancels the task and clears the handler's
     * queue so that neither acts on a closed dialog.
     */
    public final AutoDismissTask timerTask = new AutoDismissTask(this, 3);
    public final DispatchHandler handler = new DispatchHandler(this, 7);

    public JewelBoxDialog(FragmentActivity context, int i, Activity activity, ServiceResultOrange it) {
        super(context, R.style.MangoOpenJewelBoxDialogStyle);
        this.context = context;
        this.type = i;
        this.activity = activity;
        this.t = it;
    }

    @Override
    public final void dismiss() {
        try {
            // Runs before the reward dialog opens; any exception here or while opening it is only
            // printed, so closing still goes ahead.
            ServiceLocator.get(ReleasableService.class).release();
            Activity activity = this.activity;
            // Open the reward dialog only while the host activity is still alive
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Context context = this.context;
                int i = this.type;
                ServiceResultOrange T = this.t;
                TreasureRewardDialog treasureRewardDialog = new TreasureRewardDialog(context, R.style.MangoOpenJewelBoxDialogStyle);
                // The reward dialog gets its own AutoDismissTask bound to it, built with case 0.
                AutoDismissTask timerTask4 = new AutoDismissTask(treasureRewardDialog, 0);
                treasureRewardDialog.dismissTask = timerTask4;
                treasureRewardDialog.dialogContext = context;
                treasureRewardDialog.boxId = i;
                treasureRewardDialog.result = T;
                treasureRewardDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.dismiss();
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Passing null removes every pending callback and message queued on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.receive_get_jewel_box_lychee);
        if (getWindow() == null) {
            return;
        }
        Window window = getWindow();
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(-2, -2);
        window.setWindowAnimations(R.style.PineappleNoAnimationDialog);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.dimAmount = 0.7f;
        getWindow().setAttributes(attributes);
        getWindow().addFlags(2);
        getWindow().setType(1003);
        getWindow().setGravity(17);
        setCanceledOnTouchOutside(true);
        View findViewById = findViewById(R.id.ll_get_cancel);
        if (findViewById != null) {
            findViewById.setOnClickListener(new ClickActionListener(this, 13));
        }
        // After 500 ms, a SwitchRunnable bound to this dialog runs on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(this, 3), 500L);
    }

    @Override
    public final void show() {
        // Exceptions from showing, such as a window token that is no longer valid, are printed
        // rather than crashing the app.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
