/*
 * Builds the withdraw dialog's views in code, with no layout file. The amount field is watched by
 * a ModeTextWatcher, and a UserTitleModule holds the field and the coins text, both created with
 * mode 28. Cancel and Confirm each get a WithdrawDialogClickListener of their own kind.
 * onDestroyView clears the handler's pending work before dropping the module.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryV3BeanSeed;

import kotlin.jvm.functions.Function1;

/**
 * The salary withdraw dialog of the guild salary pages: the amount typed (capped at the seed's
 * extractable amount) shows, after delayMillis, what it comes to in coins (times the seed's
 * multiple); Confirm hands the amount text to callback.
 */
public final class WithdrawDialog extends DialogFragment {
    public AnchorSalaryV3BeanSeed seed;
    public Function1 callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long delayMillis = 300L;
    // source: the amount input; quaternary: the coins it comes to.
    public UserTitleModule titleModule;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtils.dpToPx(20f);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(requireContext());
        title.setText(R.string.fig_withdraw_salary);
        EditText amountInput = new EditText(requireContext());
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        amountInput.setHint(R.string.fig_please_enter_the_withdrawal_amount);
        TextView coins = new TextView(requireContext());
        // Shows 0 until a typed amount is converted to coins.
        coins.setText("0");
        LinearLayout buttons = new LinearLayout(requireContext());
        Button cancel = new Button(requireContext());
        cancel.setText(R.string.hami_cancel);
        // Kind 1 marks Cancel; Confirm below uses kind 0 on the same listener class.
        cancel.setOnClickListener(new WithdrawDialogClickListener(this, 1));
        Button confirm = new Button(requireContext());
        confirm.setText(R.string.dragon_confirm);
        confirm.setOnClickListener(new WithdrawDialogClickListener(this, 0));
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(title);
        root.addView(amountInput);
        root.addView(coins);
        root.addView(buttons);
        // Created only after the input and the coins text exist, and before the watcher is added,
        // so the module already holds both views when the first edit arrives.
        titleModule = new UserTitleModule(amountInput, null, null, coins, null, 28);
        amountInput.addTextChangedListener(new ModeTextWatcher(this, 28));
        return root;
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message, so nothing posted for the old
        // views runs after they are gone; titleModule is then nulled to drop its references to
        // them.
        handler.removeCallbacksAndMessages(null);
        titleModule = null;
        super.onDestroyView();
    }
}
