package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.CheckUpdateBeanSeed;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The one dialog a screen shows at a time: a loading message, a confirm prompt (its OK calls
 * onComplete2 of the callback, its cancel onCancel) or an action sheet. Showing one closes the
 * one before; the screens' names for showing and closing all land here.
 */
public final class LoadingDialog {
    /** The screen's context; dialogs are made on it. */
    public final Object context;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /** The dialog shown now, or null. */
    public Dialog dialog;
    private TextView loadingText;
    private DialogInterface.OnCancelListener onCancelListener;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    private Context context() {
        return (Context) context;
    }

    /** Shows a spinner with message, or changes the message of the spinner already shown. */
    public void showLoading(String message) {
        if (this.dialog != null && this.dialog.isShowing() && loadingText != null) {
            loadingText.setText(message);
            return;
        }
        Context ctx = context();
        LinearLayout content = new LinearLayout(ctx);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * ctx.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(ctx));
        TextView text = new TextView(ctx);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        content.addView(text);
        Dialog dialog = new Dialog(ctx);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnCancelListener(onCancelListener);
        replace(dialog);
        loadingText = text;
    }

    public void show(String message) {
        showLoading(message);
    }

    /** A spinner with message; cancelable says whether back cancels it, and onCancel hears that. */
    public void show(String message, boolean cancelable, CancelListener onCancel) {
        boolean previousCancelable = this.cancelable;
        DialogInterface.OnCancelListener previousListener = this.onCancelListener;
        this.cancelable = cancelable;
        this.onCancelListener = onCancel == null ? null : canceled -> onCancel.onComplete2();
        showLoading(message);
        this.cancelable = previousCancelable;
        this.onCancelListener = previousListener;
    }

    public void showProgress(String message) {
        showLoading(message);
    }

    public void showProgressDialog(String message) {
        showLoading(message);
    }

    public void showMessage(String message) {
        showLoading(message);
    }

    public void showToast(String message) {
        showLoading(message);
    }

    public void setMessage(String message) {
        showLoading(message);
    }

    /** The spinner with the app's loading text. */
    public void show(Context host) {
        showLoading(host.getString(R.string.cherry_loading_toast_02));
    }

    public void showFor(Context host) {
        show(host);
    }

    public void showProgressDialog(Context host) {
        show(host);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
        if (this.dialog != null) {
            this.dialog.setOnCancelListener(listener);
        }
    }

    public void dismiss() {
        Dialog dialog = this.dialog;
        this.dialog = null;
        loadingText = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissLoading() {
        dismiss();
    }

    public void dismissProgress() {
        dismiss();
    }

    public void dismissProgressDialog() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void hideLoading() {
        dismiss();
    }

    public void hide() {
        dismiss();
    }

    public void close() {
        dismiss();
    }

    /**
     * A prompt with title (may be empty) and message. OK calls callback.onComplete2; with
     * withCancel a cancel button, and cancelling the prompt, call callback.onCancel.
     */
    public void show(String title, String message, boolean withCancel, CancelListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context())
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    this.dialog = null;
                    if (callback != null) {
                        callback.onComplete2();
                    }
                });
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        if (withCancel) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel());
        }
        builder.setOnCancelListener(dialog -> {
            this.dialog = null;
            if (callback != null) {
                callback.onCancel();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        replace(dialog);
    }

    /** A prompt with message; kind is the caller's number for the prompt and does not change it. */
    public void show(String message, boolean withCancel, int kind, CancelListener callback) {
        show(null, message, withCancel, callback);
    }

    public void showConfirm(String message, boolean withCancel, int kind, CancelListener callback) {
        show(null, message, withCancel, callback);
    }

    public void showConfirmDialog(String message, boolean withCancel, int kind, CancelListener callback) {
        show(null, message, withCancel, callback);
    }

    public void showDialog(String message, boolean withCancel, int kind, CancelListener callback) {
        show(null, message, withCancel, callback);
    }

    public void showTextDialog(String message, boolean withCancel, int kind, CancelListener callback) {
        show(null, message, withCancel, callback);
    }

    public void showTip(String message, boolean withCancel, int kind, CancelListener callback) {
        show(null, message, withCancel, callback);
    }

    public void showOkCancelDialog(String message, CancelListener callback) {
        show(null, message, true, callback);
    }

    /** A notice with only an OK button. */
    public void showTipDialog(String message, String title, CancelListener callback) {
        show(title, message, false, callback);
    }

    /** The rows of items, with a cancel row that reads cancelText. */
    public void showActionSheet(String cancelText, List<ActionSheetItem> items) {
        BottomPopupDialog dialog = new BottomPopupDialog(context(), items, new ActionSheetItem(cancelText, null));
        dialog.setCancelable(cancelable);
        replace(dialog);
    }

    /**
     * The app-update prompt: "update now" opens the bean's updateUrl, dismissing runs onDismiss.
     * Returns null when there is nothing to offer or the screen's state is already saved.
     */
    public VersionUpdateDialog showVersionUpdate(boolean silent, CheckUpdateBeanSeed data, FragmentManager manager, Runnable onDismiss) {
        return showUpdate(data, data != null && data.forceUpdate, manager, onDismiss);
    }

    /** The update prompt that can't be closed or put off. */
    public VersionUpdateDialog showForceUpdate(boolean silent, CheckUpdateBeanSeed data, FragmentManager manager, Runnable onDismiss) {
        return showUpdate(data, true, manager, onDismiss);
    }

    private VersionUpdateDialog showUpdate(CheckUpdateBeanSeed data, boolean force, FragmentManager manager, Runnable onDismiss) {
        if (data == null) {
            return null;
        }
        String url = data.updateUrl;
        ValueProvider3 update = () -> {
            if (url != null && !url.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context().startActivity(intent);
            }
            return null;
        };
        return VersionUpdateDialog.showDialog(manager, data.version, force, data.updateVersionDesc, update, null, onDismiss);
    }

    private void replace(Dialog dialog) {
        dismiss();
        this.dialog = dialog;
        dialog.show();
    }

    /** A confirm dialog with a cancel button (the conversation list's delete). */
    public void showConfirm(String message, CancelListener callback) {
        showConfirm(message, true, 0, callback);
    }
    /** The main-thread handler for the dialog's delayed work; a button click drops what is still pending on it. */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
}
