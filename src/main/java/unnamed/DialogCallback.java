package unnamed;

import android.content.Intent;

import com.dorranix.live.library.ui.me.setting.activity.UnbindActivityWaxberry;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;

/**
 * The confirm action of the unbind page's "bind a phone first" dialog (kind 12): it opens the
 * phone binding page.
 */
public final class DialogCallback implements CompletionCallback {
    public final int kind;
    public final ConfirmDialog dialog;
    public final UnbindActivityWaxberry activity;

    public DialogCallback(int kind, ConfirmDialog dialog, UnbindActivityWaxberry activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        this.activity.startActivity(new Intent(this.activity, BinderPhoneActivityViewLemon.class));
    }
}
