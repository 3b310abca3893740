package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.button.MaterialButton;

/** View binding of layout/fragment_platform_withdrawal_money.xml, as WithdrawalMoneyFragment looks its views up. */
public final class FragmentPlatformWithdrawalMoneyBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnSubmit;
    public final CardView cvPaymentInformation;
    public final CardView cvSelectCountry;
    public final CardView cvWithdrawalChanel;
    public final ImageFilterView ivCountry;
    public final LinearLayout lyFormInputContainer;
    public final SalaryWhatsappIdBinding lySalaryWhatsappId;
    public final WithdrawalAmountInputBinding lyWithdrawalAmount;
    public final AppCompatTextView tvCountry;
    public final AppCompatTextView tvWithdrawalChanel;

    public FragmentPlatformWithdrawalMoneyBinding(LinearLayout rootView, MaterialButton btnSubmit,
            CardView cvPaymentInformation, CardView cvSelectCountry, CardView cvWithdrawalChanel,
            ImageFilterView ivCountry, LinearLayout lyFormInputContainer, SalaryWhatsappIdBinding lySalaryWhatsappId,
            WithdrawalAmountInputBinding lyWithdrawalAmount, AppCompatTextView tvCountry,
            AppCompatTextView tvWithdrawalChanel) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cvPaymentInformation = cvPaymentInformation;
        this.cvSelectCountry = cvSelectCountry;
        this.cvWithdrawalChanel = cvWithdrawalChanel;
        this.ivCountry = ivCountry;
        this.lyFormInputContainer = lyFormInputContainer;
        this.lySalaryWhatsappId = lySalaryWhatsappId;
        this.lyWithdrawalAmount = lyWithdrawalAmount;
        this.tvCountry = tvCountry;
        this.tvWithdrawalChanel = tvWithdrawalChanel;
    }
}
