/*
 * Dialog click listener that forwards to a method on EmailLinkCatcherActivity, passing the option
 * fixed at construction and null; the clicked button index is not passed.
 */
package unnamed;

import android.content.DialogInterface;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

public final class EmailLinkDialogClickListener implements DialogInterface.OnClickListener {
    public final int option;
    public final EmailLinkCatcherActivity activity;

    public EmailLinkDialogClickListener(EmailLinkCatcherActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.NxGTxTNNQ(option, null);
    }
}
