package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorranix.live.R;

/** The amount block (ly_withdrawal_amount) of layout/fragment_platform_withdrawal_money.xml. */
public final class WithdrawalAmountInputBinding {
    public final View root;
    public final EditText etInputPrompt;
    public final ImageView clearIcon;

    private WithdrawalAmountInputBinding(View root) {
        this.root = root;
        etInputPrompt = root.findViewById(R.id.et_input_prompt);
        clearIcon = root.findViewById(R.id.clear_icon);
    }

    public static WithdrawalAmountInputBinding bind(View view) {
        return new WithdrawalAmountInputBinding(view);
    }
}
