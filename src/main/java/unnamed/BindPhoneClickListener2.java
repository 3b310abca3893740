package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;

/**
 * The bind-phone prompt's buttons (PromptDialog variant 1): 0 closes it and opens the bind-phone
 * page, 1 only closes it.
 */
public final class BindPhoneClickListener2 implements View.OnClickListener {
    public final PromptDialog dialog;
    public final int kind;

    public BindPhoneClickListener2(PromptDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 0) {
            dialog.getContext().startActivity(new Intent(dialog.getContext(), BinderPhoneActivityViewLemon.class));
        }
    }
}
