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
    /** The currency label beside the amount, shown while an amount is typed. */
    public final View labelView;
    /** The notice that the amount is over the balance. */
    public final View errorView;

    private WithdrawalAmountInputBinding(View root) {
        this.root = root;
        etInputPrompt = root.findViewById(R.id.et_input_prompt);
        clearIcon = root.findViewById(R.id.clear_icon);
        labelView = root.findViewById(R.id.tv_amount_label);
        errorView = root.findViewById(R.id.tv_amount_error);
    }

    public static WithdrawalAmountInputBinding bind(View view) {
        return new WithdrawalAmountInputBinding(view);
    }
}
