/*
 * Shows the invitation rules in a dialog built in code: a padded TextView with white background
 * and dark text, holding the home_invitation_rules string, becomes the whole content view. A tap
 * outside the dialog closes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dorranix.live.R;

/**
 * The invite screen's rules: how inviting friends earns gold.
 */
public final class InvitationRulesDialog extends Dialog {

    public InvitationRulesDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView rules = new TextView(getContext());
        // 24 dp turned into whole pixels; at density 2.0 this gives 48 px on each side.
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        rules.setPadding(padding, padding, padding, padding);
        rules.setBackgroundColor(0xFFFFFFFF);
        rules.setTextColor(0xFF1A1A1A);
        rules.setText(R.string.home_invitation_rules);
        setContentView(rules);
        setCanceledOnTouchOutside(true);
    }
}
