/*
 * Asks for an invite code in a layout built in code: a vertical white panel with a single-line
 * code field and a confirm button. Confirm trims the text. An empty result is ignored and the
 * dialog stays open. Otherwise the dialog is dismissed and the code goes to the listener's
 * saveShareCode, when a listener is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.find.activity.InviteAwardActivityV1Apple;

/**
 * Asks for the code of the friend who invited this user; a confirmed, non-empty code is handed to
 * the listener's saveShareCode.
 */
public final class InviteCodeInputDialog extends Dialog {
    public InviteAwardActivityV1Apple listener;

    public InviteCodeInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 24 dp as whole pixels, for example 72 at density 3.0.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xFFFFFFFF);
        EditText codeInput = new EditText(context);
        codeInput.setHint(R.string.home_invite_code_hint);
        codeInput.setSingleLine(true);
        Button confirm = new Button(context);
        confirm.setText(R.string.home_invite_code_confirm);
        confirm.setOnClickListener(v -> {
            // Trimming before the empty check means input of only spaces does nothing, while "
            // AB12 " is passed on as "AB12".
            String code = codeInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            dismiss();
            // With no listener set, the code is dropped once the dialog has closed.
            if (listener != null) {
                listener.saveShareCode(code);
            }
        });
        content.addView(codeInput);
        content.addView(confirm);
        setContentView(content);
    }
}
