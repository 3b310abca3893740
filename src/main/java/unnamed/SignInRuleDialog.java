/*
 * Dialog that inflates the sign-in rule layout, binds nothing in code, and uses WRAP_CONTENT for
 * its height.
 */
package unnamed;

import android.view.ViewGroup;

import com.dorranix.live.R;

public class SignInRuleDialog extends BaseDialogFragment2 {
    @Override
    public final void onBindView(DialogViewHolder viewHolder) {
    }

    @Override
    public final int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sign_in_rule_kiwi;
    }
}
