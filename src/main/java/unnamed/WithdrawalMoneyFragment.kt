/*
 * Screen where the user enters a withdrawal amount and a contact id and submits them through
 * SalaryModel. onCreateView builds the view binding only after checking that every required child
 * exists. onViewCreated depends on that binding: it wires the input fields, the country and
 * channel cards and the submit button, then subscribes to the model's error, loading and withdraw
 * states. The amount reaches amountLiveData either from typed digits or from the launcher
 * callback. Submit passes the typed id to withdrawSalary, and a withdraw result opens a
 * confirmation popup.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.adapter.CountryV2Adapter
import com.dorranix.live.library.ui.me.guild.model.SalaryModel

//提现金额
class WithdrawalMoneyFragment : BaseFragment() {

    fun getTitleResId(): Int = 0

    /**
     * Inflates the layout without attaching it and looks up eleven children in a fixed order.
     * FragmentPlatformWithdrawalMoneyBinding is built only when every lookup succeeds; the first
     * miss skips all the remaining lookups and falls through to the error below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_platform_withdrawal_money, container, false)
        // Each required child is looked up in turn; id keeps the last one tried for the error message
        var id = R.id.btn_submit
        val btnSubmit = ViewFinder.findChildViewById(R.id.btn_submit, view) as MaterialButton?
        if (btnSubmit != null) {
            id = R.id.cv_payment_information
            val cvPaymentInformation = ViewFinder.findChildViewById(R.id.cv_payment_information, view) as CardView?
            if (cvPaymentInformation != null) {
                id = R.id.cv_select_country
                val cvSelectCountry = ViewFinder.findChildViewById(R.id.cv_select_country, view) as CardView?
                if (cvSelectCountry != null) {
                    id = R.id.cv_withdrawal_chanel
                    val cvWithdrawalChanel = ViewFinder.findChildViewById(R.id.cv_withdrawal_chanel, view) as CardView?
                    if (cvWithdrawalChanel != null) {
                        id = R.id.iv_arrow_select_country
                        // The arrow is only checked for presence; it is not kept in the binding.
                        if ((ViewFinder.findChildViewById(R.id.iv_arrow_select_country, view) as AppCompatImageView?) != null) {
                            id = R.id.iv_country
                            val ivCountry = ViewFinder.findChildViewById(R.id.iv_country, view) as ImageFilterView?
                            if (ivCountry != null) {
                                id = R.id.ly_form_input_container
                                val lyFormInputContainer = ViewFinder.findChildViewById(R.id.ly_form_input_container, view) as LinearLayout?
                                if (lyFormInputContainer != null) {
                                    id = R.id.ly_salary_whatsapp_id
                                    val salaryWhatsappIdView = ViewFinder.findChildViewById(R.id.ly_salary_whatsapp_id, view)
                                    if (salaryWhatsappIdView != null) {
                                        // The included sub-layouts get their own bindings, so
                                        // their inner fields can be reached as lySalaryWhatsappId
                                        // and lyWithdrawalAmount.
                                        val lySalaryWhatsappId = SalaryWhatsappIdBinding.bind(salaryWhatsappIdView)
                                        id = R.id.ly_withdrawal_amount
                                        val withdrawalAmountView = ViewFinder.findChildViewById(R.id.ly_withdrawal_amount, view)
                                        if (withdrawalAmountView != null) {
                                            val lyWithdrawalAmount = WithdrawalAmountInputBinding.bind(withdrawalAmountView)
                                            id = R.id.tv_country
                                            val tvCountry = ViewFinder.findChildViewById(R.id.tv_country, view) as AppCompatTextView?
                                            if (tvCountry != null) {
                                                id = R.id.tv_withdrawal_chanel
                                                val tvWithdrawalChanel = ViewFinder.findChildViewById(R.id.tv_withdrawal_chanel, view) as AppCompatTextView?
                                                if (tvWithdrawalChanel != null) {
                                                    // The layout root must be a LinearLayout; any other
                                                    // root type fails this cast with ClassCastException.
                                                    val rootView = view as LinearLayout
                                                    binding = FragmentPlatformWithdrawalMoneyBinding(
                                                        rootView, btnSubmit, cvPaymentInformation, cvSelectCountry,
                                                        cvWithdrawalChanel, ivCountry, lyFormInputContainer,
                                                        lySalaryWhatsappId, lyWithdrawalAmount, tvCountry, tvWithdrawalChanel
                                                    )
                                                    return rootView
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first child that was not found, in the package:type/entry form that
        // getResourceName returns.
        ViewFinder.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These calls read the lateinit binding, so onCreateView must have set it first; otherwise
        // an UninitializedPropertyAccessException is thrown.
        initWithdraAmountView()
        initWhatsAppIdView()
        with(binding) {
            // Tapping anywhere on the root drops focus from both fields, which also hides the
            // amount clear icon through its focus listener. Returning false leaves the touch
            // unconsumed.
            rootView.setOnTouchListener { _, _ ->
                lyWithdrawalAmount.etInputPrompt.clearFocus()
                lySalaryWhatsappId.etWhatsAppIdInputPrompt.clearFocus()
                false
            }
        }
        initCountryData()
        initSubmit()
        observeViewModel()

        with(viewModel) {
            // Fetches only while loadingState holds no value, so a view rebuilt against the same
            // retained SalaryModel does not fetch again once that state has been set.
            if(loadingState.value == null){
                fetchReceiveChannels()
            }
        }
    }

    /**
     * Keeps amountLiveData in step with the amount field and shows its clear icon only while the
     * field has focus.
     */
    private fun initWithdraAmountView() {
        binding.lyWithdrawalAmount.run {
            etInputPrompt.setOnEditorActionListener(EditTextActionListener(etInputPrompt))
            etInputPrompt.addTextChangedListener {
                // Empty text leaves the last amount in place, and so does any text that
                // toIntOrNull rejects, such as "12a" or a number past Int range. Typing "007"
                // posts 7.
                if(it != null && it.toString() != ""){
                    it.toString().toIntOrNull()?.let { amount -> viewModel.amountLiveData.value = amount }
                }
            }
            etInputPrompt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    clearIcon.visibility = View.VISIBLE
                }else{
                    clearIcon.visibility = View.GONE
                }
            }
            clearIcon.setOnClickListener {
                // The empty text goes through the watcher above, which skips it, so the stored
                // amount is not reset by clearing.
                etInputPrompt.setText("")
            }

        }
    }

    private fun initWhatsAppIdView(){
        binding.lySalaryWhatsappId.run {
            etWhatsAppIdInputPrompt.setOnEditorActionListener(EditTextActionListener(etWhatsAppIdInputPrompt))
            etWhatsAppIdInputPrompt.addTextChangedListener {
                // This clear button follows the text rather than focus: it is visible whenever the
                // field holds any characters.
                clearWhatsappId.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            clearWhatsappId.setOnClickListener {
                etWhatsAppIdInputPrompt.setText("")
            }
        }
    }

    private fun initCountryData(){
        binding.apply {
            // Choosing a country hides the input form; choosing a channel shows it again.
            cvSelectCountry.setOnClickListener {
                binding.lyFormInputContainer.visibility = View.GONE
            }
            cvWithdrawalChanel.setOnClickListener {
                binding.lyFormInputContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun initSubmit(){
        binding.run {
            btnSubmit.setOnClickListener {
                // Only the id text is passed here; the amount given so far lives in
                // amountLiveData.
                viewModel.withdrawSalary(lySalaryWhatsappId.etWhatsAppIdInputPrompt.text.toString())
            }
        }
    }

    private fun observeViewModel(){
        with(viewModel) {
            // Observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed, and each new view registers its own.
            errorState.observe(viewLifecycleOwner, Observer<Any?> {
                ToastHelper.showText(it.toString())
            })
            loadingState.observe(viewLifecycleOwner, Observer<Any?> {
            })
            withdrawState.observe(viewLifecycleOwner, Observer<Any?> {
                showWithdrawPopup(requireContext(),it)
            })
        }
    }

    /**
     * Created on first use and scoped to this fragment through ViewModelProvider, so the same
     * SalaryModel outlives view rebuilds and configuration changes.
     */
    val viewModel: SalaryModel by lazy {
        ViewModelProvider(this)[SalaryModel::class.java]
    }

    val countryAdapter = CountryV2Adapter(R.layout.item_country)

    /**
     * Acts on a returned ActivityResult only when the result code is 666 and the "info" extra has
     * both a minAmount and a maxAmount; anything else leaves the amount untouched.
     */
    @JvmField val launcher: (ActivityResult) -> Unit = {
        if(it.resultCode == 666){
            val checkPayment = it.data?.getParcelableExtra<WithdrawalCheckPaymentBean>("info")
            if(checkPayment?.minAmount != null && checkPayment.maxAmount != null) {
                // The suggested amount is maxAmount times aPraisFactor divided by 100 in integer
                // math, then raised to minAmount if it is lower. For example, max 1000 with factor
                // 80 gives 800, or 900 when min is 900. Max 15 with factor 50 gives 750 / 100 = 7.
                var current = checkPayment.maxAmount.toInt().times(checkPayment.aPraisFactor).div(100)
                if(current < checkPayment.minAmount.toInt()){
                    current = checkPayment.minAmount.toInt()
                }
                viewModel.amountLiveData.value = current
            }
        }
    }

    val dataList = ArrayList<Any>()

    lateinit var mDialog: LoadingDialog

    /**
     * Assigned once in onCreateView; every init method and listener below reads it.
     */
    lateinit var binding: FragmentPlatformWithdrawalMoneyBinding

    /** The confirm dialog of a withdrawal in progress (SalaryWithdrawTask sets it, SalaryFormHandler closes it). */
    @JvmField var mainBinding: CommonUniversalDialog? = null

    /** An amount as typed, without leading zeros ("05" gives "5"), as SalaryFormHandler writes it back. */
    @JvmField val amountFilter: (String) -> String = { it.trimStart('0') }

}

/** The answer to a withdrawal: a popup that tells the user the request went in. */
private fun showWithdrawPopup(context: Context, result: Any?) {
    // The result value is not read, so every withdrawState emission shows the same message. The OK
    // button has no listener and only dismisses the dialog.
    AlertDialog.Builder(context).setMessage(R.string.salary_submit_success)
        .setPositiveButton(android.R.string.ok, null).show()
}
