/*
 * Dialog button handler whose target and action depend on mode: 0 treats self as
 * CrashCatchActivity and copies the crash report to the clipboard, and any other value treats it
 * as ContentDialogFragment and rebuilds its dialog content.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorranix.live.crash.CrashCatchActivity;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object self;

    public DialogClickListener4(Object obj, int i) {
        this.mode = i;
        this.self = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                CrashCatchActivity activity = (CrashCatchActivity) this.self;
                int value = CrashCatchActivity.DEFAULT_CODE;
                Application application = CrashConfigHolder.application;
                Intent intent = activity.getIntent();
                // The report text is built from the activity's launching Intent and is then put on
                // the system clipboard as plain text labelled Error info.
                String errorInfo = CrashConfigHolder.buildErrorInfo(activity, intent);
                ((ClipboardManager) activity.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText("Error info", errorInfo));
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, "Copied successfully.", 0).show();
                break;
            default:
                ContentDialogFragment fragment = (ContentDialogFragment) this.self;
                View view = fragment.createContentView(false);
                // getDialog is null when the fragment has no dialog; the new view is then built
                // but not attached.
                Dialog dialog2 = fragment.getDialog();
                if (dialog2 != null) {
                    dialog2.setContentView(view);
                }
                // A stored pending state is reapplied to the freshly built content.
                DialogState dialogState = fragment.pendingState;
                if (dialogState != null) {
                    fragment.applyState(dialogState);
                }
                break;
        }
    }
}
