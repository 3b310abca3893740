package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;

/**
 * A yes/no question (title, content or message, and the confirm button's text). Confirming runs
 * whichever confirm action the caller set (onConfirmListener, onConfirm, confirmListener or
 * callback), then closes; cancelling only closes. Callers set the texts and the action right
 * after showDialog, before the view is made.
 */
public class ConfirmDialog extends DialogFragment {
    public String title;
    public String content;
    public String message;
    public String confirmText;
    public CompletionCallback onConfirmListener;
    public CompletionCallback onConfirm;
    public Callback3 confirmListener;
    public CompletionCallback callback;
    public TextView confirmButton;
    /** The activity that show() uses when the dialog was made with one. */
    public FragmentActivity hostActivity;

    public ConfirmDialog() {
    }

    public ConfirmDialog(Activity activity, int style) {
        this.hostActivity = (FragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_wallet, container, false);
        TextView titleView = view.findViewById(R.id.tv_confirm_title);
        TextView contentView = view.findViewById(R.id.tv_confirm_content);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content != null ? content : message);
        confirmButton = view.findViewById(R.id.tv_confirm_ok);
        if (confirmText != null) {
            confirmButton.setText(confirmText);
        }
        view.findViewById(R.id.tv_confirm_cancel).setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onComplete();
            }
            if (onConfirm != null) {
                onConfirm.onComplete();
            }
            if (confirmListener != null) {
                confirmListener.onComplete3();
            }
            if (callback != null) {
                callback.onComplete();
            }
            if (isAdded()) {
                dismiss();
            }
        });
        return view;
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        showSafely(fragmentManager, tag);
    }

    /** Shows the dialog unless the manager has already saved its state. */
    public void showSafely(FragmentManager fragmentManager, String tag) {
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            show(fragmentManager, tag);
        }
    }

    /** Shows the dialog over the activity it was made with. */
    public void show() {
        if (hostActivity != null) {
            showSafely(hostActivity.getSupportFragmentManager(), "ConfirmDialog");
        }
    }

    /** Keeps the confirm button from being pressed again while its request runs. */
    public void disableConfirm() {
        if (confirmButton != null) {
            confirmButton.setEnabled(false);
        }
    }
}
