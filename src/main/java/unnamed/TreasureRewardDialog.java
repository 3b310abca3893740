/*
 * Dialog that shows treasure-box rewards in a three-column grid. onCreate wires the close actions
 * and styles the window. It then either shows a result already set on the dialog or requests the
 * reward for boxId and passes the response to a StateHolder2. When a ready result is shown, a
 * timer dismisses the dialog three seconds later, and dismiss cancels both the task and the timer.
 * onCreate reads result and boxId, so they only take effect if set before the dialog is first
 * shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.library.room.jewelbox.adapter.GetTreasureRewardAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class TreasureRewardDialog extends Dialog {

    public int boxId;

    public TextView cancelButton;

    public Context dialogContext;

    public GetTreasureRewardAdapter adapter;

    public RelativeLayout emptyLayout;

    public ProgressBar loadingProgress;

    public ServiceResultOrange result;

    /**
     * scheduleAutoDismiss hands this task to a Timer, so it must be assigned first, because
     * Timer.schedule rejects a null task. A TimerTask can only be scheduled once.
     */
    public AutoDismissTask dismissTask;

    private Timer dismissTimer;

    public RecyclerView recyclerView;

    public TextView topImage;

    public RelativeLayout windowLayout;

    public TreasureRewardDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Does nothing if the dialog is no longer showing, so a posted call after an early dismiss
     * starts no timer.
     */
    public final void scheduleAutoDismiss() {
        if (!isShowing()) return;
        dismissTimer = new Timer();
        // The task runs once, 3000 ms later, on the timer's own thread rather than the main
        // thread.
        dismissTimer.schedule(this.dismissTask, 3000L);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cancelling after super.dismiss stops any pending auto-dismiss. The task and the timer
        // are each null-checked because auto-dismiss may never have been scheduled.
        TimerTask task = this.dismissTask;
        if (task != null) {
            task.cancel();
        }
        if (dismissTimer != null) {
            dismissTimer.cancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_jewel_box_durian);
        this.loadingProgress = findViewById(R.id.loading_progress);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.emptyLayout = findViewById(R.id.rl_empty);
        this.topImage = findViewById(R.id.iv_top);
        this.cancelButton = findViewById(R.id.tv_get_cancel);
        this.windowLayout = findViewById(R.id.rl_window_layout);
        // All three close targets share ClickDispatcher2 action code 23.
        findViewById(R.id.iv_close_box).setOnClickListener(new ClickDispatcher2(this, 23));
        this.cancelButton.setOnClickListener(new ClickDispatcher2(this, 23));
        this.emptyLayout.setOnClickListener(new ClickDispatcher2(this, 23));
        // Without a window the method returns here, so the list is never set up and no result is
        // loaded or requested.
        if (getWindow() == null) {
            return;
        }
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The window wraps its content on both axes, and gravity 17 centres it.
        window.setLayout(-2, -2);
        window.setWindowAnimations(R.style.PineappleNoAnimationDialog);
        window.setType(1003);
        window.setGravity(17);
        setCanceledOnTouchOutside(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.adapter = new GetTreasureRewardAdapter(R.layout.item_get_treasure_reward_loquat);
        this.recyclerView.setAdapter(this.adapter);
        this.loadingProgress.setVisibility(View.GONE);
        this.loadingProgress.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
        // After these calls, both the progress bar and the empty layout end up hidden.
        this.loadingProgress.setVisibility(View.GONE);
        ServiceResultOrange serviceResult = this.result;
        // Only a successful result that carries data counts as ready. Its data is cast to List, so
        // any other type throws ClassCastException here.
        if (serviceResult != null && serviceResult.isSuccessOrange() && serviceResult.getData() != null) {
            Object data = serviceResult.getData();
            GetTreasureRewardAdapter adapter = this.adapter;
            List list = (List) data;
            adapter.setNewData(list);
            windowLayout.setVisibility(View.VISIBLE);
            // On this path, auto-dismiss is scheduled once the dialog is showing, after the list is filled.
            windowLayout.post(this::scheduleAutoDismiss);
        } else {
            // Otherwise the reward is requested on the IO scheduler and delivered on the main
            // scheduler to StateHolder2 with code 14.
            RewardApiClient.instance.receiveTreasureReward(this.boxId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new StateHolder2(this, 14));
        }
    }

    @Override
    public final void show() {
        try {
            // Any exception from showing is printed instead of thrown to the caller.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
