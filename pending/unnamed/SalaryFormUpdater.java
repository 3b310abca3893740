/*
 * Updates the salary payout form of a PaidByAgentFragment in reaction to one kind of value, chosen
 * by the type given at construction. Type 0 handles the result of a submit task. Type 1 writes the
 * exchange rate from a channel seed. Type 2 reformats the typed amount and decides whether the
 * form may be submitted. Any other type shows or hides the chosen proxy. All branches read and
 * write the same fragment's binding and view model, and each returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.luck.picture.lib.utils.ToastUtils;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.salary.ProxyBean;
import com.dorranix.live.data.bean.salary.SalaryPurseBean;
import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.math.BigDecimal;

public final class SalaryFormUpdater implements Function1 {
    public final PaidByAgentFragment fragment;
    /**
     * Selects the branch of invoke: 0, 1 and 2 pick their own cases, and every other value falls
     * to the proxy branch.
     */
    public final int type;

    public SalaryFormUpdater(PaidByAgentFragment paidByAgentFragment, int i) {
        this.type = i;
        this.fragment = paidByAgentFragment;
    }

    /**
     * The argument must have the type its branch casts to; a value of another type ends in a
     * ClassCastException.
     */
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int paddingLeft;
        int paddingRight;
        String language;
        switch (this.type) {
            case 0:
                AbstractTask abstractTask = (AbstractTask) obj;
                // On success the submit dialog gets confirm re-enabled and is closed. The selected
                // proxy and both inputs are then cleared, so the next payout starts from an empty
                // form.
                if (abstractTask instanceof TaskSuccess) {
                    CommonUniversalDialog commonUniversalDialog = this.fragment.submitDialog;
                    if (commonUniversalDialog != null) {
                        commonUniversalDialog.enableConfirm();
                    }
                    BaseDialogFragment4 baseDialogFragment4 = this.fragment.submitDialog;
                    if (baseDialogFragment4 != null) {
                        baseDialogFragment4.dismiss();
                    }
                    this.fragment.getViewModel().proxyLiveData.setValue(null);
                    ((AppCompatEditText) ((ApplyMicInviteBinding) this.fragment.binding.amountInput).editText).setText("");
                    ((AppCompatEditText) ((InputFieldBinding) this.fragment.binding.extraInput).editText).setText("");
                    ToastUtils.showToast(this.fragment.requireActivity(), this.fragment.getString(R.string.salary_submit_success));
                } else if (abstractTask instanceof TaskFailure) {
                    CommonUniversalDialog dialog = this.fragment.submitDialog;
                    if (dialog != null) {
                        dialog.enableConfirm();
                    }
                    String errorMessage = ((TaskFailure) abstractTask).errorMessage;
                    // An empty error message shows no toast.
                    if (errorMessage.length() > 0) {
                        ToastUtils.showToast(this.fragment.requireActivity(), errorMessage);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ReceiveChannelsBeanSeed receiveChannelsBeanSeed = (ReceiveChannelsBeanSeed) obj;
                SaArrayListCompat saArrayListCompat = this.fragment.binding;
                // A null seed leaves the previous rate text in place.
                if (receiveChannelsBeanSeed != null) {
                    ((AppCompatTextView) ((ApplyMicInviteBinding) saArrayListCompat.amountInput).rateText).setText(this.fragment.getString(R.string.salary_exchange_rate, String.valueOf(receiveChannelsBeanSeed.getAuditSalaryToGoldMultiple())));
                }
                return Unit.INSTANCE;
            case 2:
                String input = (String) obj;
                input.getClass();
                SaArrayListCompat formBinding = this.fragment.binding;
                ApplyMicInviteBinding applyMicInviteBinding = (ApplyMicInviteBinding) formBinding.amountInput;
                PaidByAgentFragment paidByAgentFragment = this.fragment;
                // The typed text goes through the fragment's formatter first, and every later
                // check uses the formatted result rather than the raw input.
                String amount = (String) paidByAgentFragment.amountFormatter.invoke(input);
                boolean hasAmount = amount.length() > 0;
                AppCompatEditText appCompatEditText = (AppCompatEditText) applyMicInviteBinding.editText;
                // Writing back only when the text differs keeps the cursor where the user put it
                // and avoids firing the field's text listeners again for the same value. After a
                // rewrite the cursor moves to the end.
                if (!String.valueOf(appCompatEditText.getText()).equals(amount)) {
                    appCompatEditText.setText(amount);
                    appCompatEditText.setSelection(amount.length());
                }
                // Padding leaves room for the leading decorations on the start side, which is the
                // right side in right-to-left layouts. With an amount it is 65dp at the start and
                // 25dp at the end; without one it is 55dp at the start and none at the end.
                if (LocaleUtils2.isRtl()) {
                    if (hasAmount) {
                        paddingRight = DisplayUtils.dpToPx(65.0f);
                        paddingLeft = DisplayUtils.dpToPx(25.0f);
                    } else {
                        paddingRight = DisplayUtils.dpToPx(55.0f);
                        paddingLeft = 0;
                    }
                } else if (hasAmount) {
                    paddingLeft = DisplayUtils.dpToPx(65.0f);
                    paddingRight = DisplayUtils.dpToPx(25.0f);
                } else {
                    paddingLeft = DisplayUtils.dpToPx(55.0f);
                    paddingRight = 0;
                }
                appCompatEditText.setPadding(paddingLeft, 0, paddingRight, 0);
                ((AppCompatImageView) applyMicInviteBinding.daysText).setVisibility(hasAmount ? 0 : 8);
                ((AppCompatTextView) applyMicInviteBinding.tagsContainer).setVisibility(hasAmount ? 0 : 8);
                // This parse requires the formatter to return either an empty string or a decimal
                // number; other text throws NumberFormatException. An empty amount counts as zero.
                BigDecimal amountValue = amount.length() > 0 ? new BigDecimal(amount) : BigDecimal.ZERO;
                SalaryPurseBean salaryPurseBean = (SalaryPurseBean) paidByAgentFragment.getViewModel().purseLiveData.getValue();
                // With no purse loaded, or no balance in it, the balance is zero, so any positive
                // amount is reported as too large.
                BigDecimal balanceValue = (salaryPurseBean == null || (language = salaryPurseBean.getBalance()) == null) ? BigDecimal.ZERO : new BigDecimal(language);
                ProxyBean proxyBean = (ProxyBean) paidByAgentFragment.getViewModel().proxyLiveData.getValue();
                // The full values are compared, fractional parts included. Balance 10.9 against
                // amount 10.5 counts as enough. Amount 11.2 is not enough.
                boolean enoughBalance = balanceValue.compareTo(amountValue) >= 0;
                boolean hasProxy = proxyBean != null;
                boolean nonEmpty = amount.length() > 0;
                // Submit needs all three conditions. For example, amount 5 and balance 10 with no
                // proxy chosen still leaves the button disabled.
                boolean canSubmit = nonEmpty && hasProxy && enoughBalance;
                ((AppCompatTextView) applyMicInviteBinding.balanceHint).setVisibility((!nonEmpty || enoughBalance) ? 8 : 0);
                // The 50 ms vibration runs on each call with an amount above the balance. It runs
                // only when the app holds the vibrate permission and the device has a vibrator.
                if (nonEmpty && !enoughBalance) {
                    Context context = paidByAgentFragment.requireActivity();
                    context.getClass();
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.VIBRATE") == 0) {
                        Vibrator systemService = (Vibrator) context.getSystemService("vibrator");
                        if (systemService != null && systemService.hasVibrator()) {
                            systemService.vibrate(VibrationEffect.createOneShot(50L, -1));
                        }
                    }
                }
                ((MaterialButton) formBinding.button).setEnabled(canSubmit);
                return Unit.INSTANCE;
            default:
                ProxyBean proxy = (ProxyBean) obj;
                SaArrayListCompat proxyBinding = this.fragment.binding;
                ConstraintLayout constraintLayout = (ConstraintLayout) proxyBinding.proxyContainer;
                // A null proxy only hides the block; the old avatar and texts stay in the hidden
                // views.
                boolean noProxy = proxy == null;
                PaidByAgentFragment hostFragment = this.fragment;
                if (noProxy) {
                    constraintLayout.setVisibility(8);
                } else {
                    constraintLayout.setVisibility(0);
                    ((AvatarImageView) proxyBinding.avatarView).setCircleAvatar(proxy, 0, 0);
                    ImageLoader.load(hostFragment.getContext(), proxy.getFlagUrl(), (ImageFilterView) hostFragment.binding.flagView);
                    TextView countryView = (AppCompatTextView) proxyBinding.countryText;
                    // An Arabic UI prefers the Arabic country name and falls back to the English
                    // one when it is null.
                    if (LocaleUtils2.getLanguage().equals("ar")) {
                        String countryArName = proxy.getCountryArName();
                        language = countryArName == null ? proxy.getCountryEnName() : countryArName;
                    } else {
                        language = proxy.getCountryEnName();
                    }
                    countryView.setText(language);
                    TextView nickView = (AppCompatTextView) proxyBinding.nickText;
                    String nick = proxy.getNick();
                    if (nick == null) {
                        nick = "";
                    }
                    nickView.setText(nick);
                    ((AppCompatTextView) proxyBinding.idText).setText("ID: " + proxy.getErbanNo());
                    // Each time a proxy is shown, the current amount text is passed to the
                    // fragment's dismissCallback.
                    hostFragment.dismissCallback.invoke(String.valueOf(((AppCompatEditText) ((ApplyMicInviteBinding) proxyBinding.amountInput).editText).getText()));
                }
                return Unit.INSTANCE;
        }
    }
}
