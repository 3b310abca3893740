/*
 * Dialog that asks for an SMS verification code: one button requests the SMS and the other submits
 * the entered code, both handled by VerifyClickListener. The fragment registers with
 * ServiceLocator in onCreate and unregisters on dismiss, and while registered it receives the SMS
 * result through the two CoreClientAnnotation methods. On success the request button is restyled
 * and a CountDownTimerHelper starts. On failure the request button is set enabled and the message
 * is shown. The timer is cancelled both when the view is destroyed and when the dialog is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dorranix.live.R;

public class ExchangeVerificationDialog extends BaseDialogFragment3 {
    public StringCallback4 callback;
    public CountDownTimerHelper countDownTimer;
    public EditText codeEdit;
    public Button getSmsButton;
    public Button submitButton;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator.register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window = getDialog().getWindow();
        // A fully transparent window background, so only the inflated layout's own shapes show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // -2 is WRAP_CONTENT for both width and height, so the window sizes to its content.
        window.setLayout(-2, -2);
        // The content frame is passed only to supply layout params; attach is false because the
        // dialog attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_exchange_verification_goji, (ViewGroup) window.findViewById(android.R.id.content), false);
        this.codeEdit = (EditText) inflate.findViewById(R.id.edt_exchange_verification);
        this.getSmsButton = (Button) inflate.findViewById(R.id.bu_exchange_verification_get_sms);
        this.submitButton = (Button) inflate.findViewById(R.id.bu_exchange_verification_submit);
        // Both buttons use the same listener class, told apart by the int passed with the
        // fragment.
        this.getSmsButton.setOnClickListener(new VerifyClickListener(this, 0));
        this.submitButton.setOnClickListener(new VerifyClickListener(this, 1));
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The timer stays null until the first SMS success, so it may not exist yet.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Pairs with the register call in onCreate.
        ServiceLocator.unregister(this);
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsFailMango(String str) {
        this.getSmsButton.setEnabled(true);
        // Concatenating with "" shows the text "null" for a null message instead of failing;
        // duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(getContext(), "" + str, 0).show();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onSmsSuccessMango() {
        this.getSmsButton.setBackgroundResource(R.drawable.fig_shape_exchange_verification_waiting);
        CountDownTimerHelper countDownTimerHelper = new CountDownTimerHelper(this);
        this.countDownTimer = countDownTimerHelper;
        countDownTimerHelper.start();
        Toast.makeText(getContext(), "短信发送成功", 0).show();
    }

    @Override
    public final int show(androidx.fragment.app.FragmentTransaction fragmentTransaction, String str) {
        // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN.
        fragmentTransaction.setTransition(4097);
        // Added without a parent view. The back stack entry must be added before the commit below.
        fragmentTransaction.add(this, str);
        fragmentTransaction.addToBackStack(null);
        // Allows showing even after the host's state is saved, at the cost that this transaction
        // may be lost on restore. Because of addToBackStack, it returns the back stack entry id.
        return fragmentTransaction.commitAllowingStateLoss();
    }
}
