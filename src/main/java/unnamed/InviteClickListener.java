/*
 * Handles clicks for the invite screen and its fans dialog, choosing one of three actions by mode
 * or simply dismissing the dialog. Mode 0 walks a share gate kept on the activity's view model.
 * Mode 1 closes the invite list and restores the share label. Any other mode clears and unfocuses
 * the input. The constructor used decides which fields are set: the dialog constructor leaves
 * activity and holder null and the other two leave fansDialog null, so onClick must test
 * fansDialog before anything else.
 */
package unnamed;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry;

public final class InviteClickListener implements View.OnClickListener {
    /** Selects which click action runs. */
    public final int mode;
    public final InviteActivityCherry activity;
    public final StateHolder holder;

    /**
     * Always builds a mode 0 listener, so its clicks run the share gate.
     */
    public InviteClickListener(InviteActivityCherry activity, StateHolder holder) {
        this.mode = 0;
        this.activity = activity;
        this.holder = holder;
        this.fansDialog = null;
    }

    /** Set only for the buttons of InviteFansDialogFragment (mode 0 cancel, 1 confirm). */
    public final InviteFansDialogFragment fansDialog;

    /**
     * Activity and holder stay null here; onClick never reads them because it returns as soon as
     * fansDialog is non-null.
     */
    public InviteClickListener(InviteFansDialogFragment fansDialog, int mode) {
        this.mode = mode;
        this.activity = null;
        this.holder = null;
        this.fansDialog = fansDialog;
    }

    public InviteClickListener(StateHolder holder, InviteActivityCherry activity, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.activity = activity;
        this.fansDialog = null;
    }

    @Override
    public final void onClick(View view) {
        if (fansDialog != null) {
            // Both of the fans dialog's buttons close it; the dialog has no confirm callback.
            fansDialog.dismissAllowingStateLoss();
            return;
        }
        switch (mode) {
            case 0: {
                int i = InviteActivityCherry.CODE;
                // Share gate: canShare false does nothing, and a shareCount below 1 shows the
                // once-a-day toast. Otherwise the first click shows the tip dialog and later
                // clicks open the share dialog. For example, shareCount 1 with shareSent false
                // shows the tip, and the next click, now with shareSent true, goes straight to
                // openShareDialog.
                if (activity.getViewModel().canShare) {
                    if (activity.getViewModel().shareCount >= 1) {
                        if (activity.getViewModel().shareSent) {
                            activity.openShareDialog(holder);
                        } else {
                            // Set before the tip is shown so that every later click takes the
                            // openShareDialog branch instead of showing the tip again.
                            activity.getViewModel().shareSent = true;
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            // getClass() here only forces a NullPointerException if the fragment
                            // manager is null.
                            fragmentManager.getClass();
                            DispatchTask2 listener = new DispatchTask2(6, activity, holder);
                            InviteMultipleChoiceTipDialog inviteMultipleChoiceTipDialog = new InviteMultipleChoiceTipDialog();
                            inviteMultipleChoiceTipDialog.tipCallback = listener;
                            inviteMultipleChoiceTipDialog.show(fragmentManager, InviteMultipleChoiceTipDialog.class.getSimpleName());
                        }
                    } else {
                        ToastHelper.show(activity.getString(R.string.lemon_the_function_of_batch_sharing_rooms_to_fans_can_only_be_used_once_a_day));
                    }
                }
                return;
            }
            case 1: {
                int i = InviteActivityCherry.CODE;
                ((ImageView) holder.flagA).setVisibility(View.VISIBLE);
                ((TextView) holder.giftMap).setVisibility(View.GONE);
                // The view model is marked as list hidden before the list frame is hidden and the
                // label is reset to the share text.
                activity.getViewModel().listVisible = false;
                activity.inviteHolder.getClass();
                ((FrameLayout) activity.inviteHolder.scaleY).setVisibility(View.GONE);
                activity.inviteHolder.getClass();
                ((TextView) activity.inviteHolder.userMap).setText(activity.getString(R.string.lemon_share));
                RecyclerView.Adapter listAdapter = activity.listAdapter;
                // A missing adapter is reported through ObjectsUtil, and then throw null raises a
                // NullPointerException, so the list is not refreshed in that case.
                if (listAdapter == null) {
                    ObjectsUtil.reportMissing("inviteListAdapterCherry");
                    throw null;
                }
                listAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                int i = InviteActivityCherry.CODE;
                ((AppCompatEditText) holder.scaleX).setText("");
                // The keyboard is hidden using the window token of the same input that was just
                // cleared, and focus is dropped only after ratingMap is hidden.
                AppCompatEditText input = (AppCompatEditText) holder.scaleX;
                Object systemService = activity.getSystemService("input_method");
                systemService.getClass();
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                IBinder windowToken = input.getWindowToken();
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                ((TextView) holder.ratingMap).setVisibility(View.GONE);
                input.clearFocus();
                return;
            }
        }
    }
}
