/*
 * Shows a withdrawal screen where the user enters a salary amount and a WhatsApp id. onCreateView
 * inflates the layout, looks up each required child view in turn and bundles them into binding,
 * handing the resource name of the first missing view to ErrorHelper. onViewCreated then relies on
 * that binding to attach the salary text, focus and editor listeners, the clear, touch and submit
 * handlers, and the WhatsApp row's listeners. After that it shows any withdraw state the view
 * model already holds, observes channel updates for the view's lifecycle, and fetches receive
 * channels only when no withdraw state is cached.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed
import com.dorranix.live.library.ui.me.guild.model.SalaryModel

class PlatformWithdrawalFragment : BaseFragment(){


    /**
     * Assigned only in onCreateView, and only once every required view is found. onViewCreated and
     * showSalaryInfo dereference it with !!, so they must not run before a successful
     * onCreateView.
     */
    @JvmField
    var binding: FocusPair? = null

    val viewModel by lazy { SwitchingSupplier(this, 0).invoke() as SalaryModel }

    /**
     * lateinit: reading it before a value is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var callbacks: WithdrawGoldCoinsDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding!!

        val actionDispatcher = ActionDispatcher2(17)


        // One withdraw task is shared by the salary text watcher and the focus listener below, so
        // both work on the same binding and fragment.
        val withdrawTask = SalaryWithdrawTask(actionDispatcher,1, binding, this)


        // These casts follow the order in which onCreateView passes views to FocusPair. first is
        // the root layout, second the submit button, third the salary input, fourth the clear icon
        // and fifth the WhatsApp holder.
        val salaryInput = binding.third as AppCompatEditText

        salaryInput.addTextChangedListener(ModeTextWatcher(withdrawTask, 11))

        salaryInput.setOnFocusChangeListener(FocusChangeListener(1,withdrawTask, binding))

        salaryInput.setOnEditorActionListener(EditTextActionListener(salaryInput))


        (binding.fourth as AppCompatImageView).setOnClickListener(
            ClickActionListener(binding, 4)
        )

        (binding.first as LinearLayout).setOnTouchListener(TouchListener(binding, 5))


        // The WhatsApp row is the HomeDataController bound in onCreateView. Its primary view is
        // the text input, and its secondary image view gets the SalaryClickListener.
        val whatsappHolder = binding.fifth as HomeDataController
        val whatsappInput: TextView = whatsappHolder.primary as AppCompatEditText
        whatsappInput.setOnEditorActionListener(
            EditTextActionListener(whatsappInput as AppCompatEditText)
        )
        whatsappInput.addTextChangedListener(
            SearchTextWatcher(whatsappHolder, 1))
        (whatsappHolder.secondary as AppCompatImageView).setOnClickListener(
            SalaryClickListener(whatsappHolder,1)
        )

        (binding.second as MaterialButton).setOnClickListener(
            ClickDispatcher8(3, binding, this)
        )

        // Renders whatever withdraw state is cached. On null, showSalaryInfo returns at once, so
        // the fields keep their inflated text until a state is present.
        showSalaryInfo(viewModel.withdrawState.value as ReceiveChannelsBeanSeed?)

        // Registered with viewLifecycleOwner, so the observer follows the view's lifecycle instead
        // of the fragment's.
        viewModel.channelsState.observe(viewLifecycleOwner, LiveDataObserver<Any?>({ RoomUpdateTask(this, 17).invoke(it) }, 15))

        // Fetching only when nothing is cached means that recreating the view after a fetch does
        // not request the channels again.
        if (viewModel.withdrawState.value == null)
            viewModel.fetchReceiveChannels()

    }



    /**
     * Fills the conversion fields from the withdraw state: seventh (salary money) gets the fixed
     * text 1, sixth (salary coin) gets the audit salary-to-gold multiple, and tenth (withdraw
     * coins) gets 0. For example, a multiple of 100 shows 1 and 100. Null data leaves every view
     * untouched.
     */
    fun showSalaryInfo(data: ReceiveChannelsBeanSeed?) {
        data?: return

        val binding = this.binding!!
        (binding.seventh as AppCompatTextView).text = ("1")
        (binding.sixth as AppCompatTextView).text = data.auditSalaryToGoldMultiple.toString()
        (binding.tenth as AppCompatTextView).text =  ("0")
    }
    /**
     * The layout is inflated directly in onCreateView below, not from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_platform_withdrawal_coin, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported below.
        var missingId = R.id.btn_submit
        // Each return@run leaves the block at the first view that is not found, with missingId
        // already naming it. Only when every lookup succeeds does the function return the root
        // layout from inside the block.
        run {
            val submitButton = ViewFinder.findChildViewById(R.id.btn_submit, view) as MaterialButton? ?: return@run
            missingId = R.id.cv_input_salary
            // Some lookups keep no reference; they only enforce that the view exists in the
            // layout.
            ViewFinder.findChildViewById(R.id.cv_input_salary, view) as CardView? ?: return@run
            missingId = R.id.et_salary
            val salaryInput = ViewFinder.findChildViewById(R.id.et_salary, view) as AppCompatEditText? ?: return@run
            missingId = R.id.iv_et_clear
            val clearIcon = ViewFinder.findChildViewById(R.id.iv_et_clear, view) as AppCompatImageView? ?: return@run
            missingId = R.id.iv_input_money
            ViewFinder.findChildViewById(R.id.iv_input_money, view) as AppCompatImageView? ?: return@run
            missingId = R.id.ly_input_salary
            ViewFinder.findChildViewById(R.id.ly_input_salary, view) as ConstraintLayout? ?: return@run
            missingId = R.id.ly_salary_conversion
            ViewFinder.findChildViewById(R.id.ly_salary_conversion, view) as LinearLayout? ?: return@run
            missingId = R.id.ly_salary_receive
            ViewFinder.findChildViewById(R.id.ly_salary_receive, view) as LinearLayout? ?: return@run
            missingId = R.id.ly_salary_whatsapp_id
            val whatsappView = ViewFinder.findChildViewById(R.id.ly_salary_whatsapp_id, view) ?: return@run
            // Unlike the other lookups, the WhatsApp row is wrapped in a HomeDataController rather
            // than kept as a plain view.
            val whatsappHolder = HomeDataController.bind(whatsappView)
            missingId = R.id.tv_salary_amount
            ViewFinder.findChildViewById(R.id.tv_salary_amount, view) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_salary_coin
            val salaryCoin = ViewFinder.findChildViewById(R.id.tv_salary_coin, view) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_salary_money
            val salaryMoney = ViewFinder.findChildViewById(R.id.tv_salary_money, view) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_salary_unit
            val salaryUnit = ViewFinder.findChildViewById(R.id.tv_salary_unit, view) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_withdraw_amount_error
            val withdrawAmountError = ViewFinder.findChildViewById(R.id.tv_withdraw_amount_error, view) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_withdraw_coins
            val withdrawCoins = ViewFinder.findChildViewById(R.id.tv_withdraw_coins, view) as AppCompatTextView? ?: return@run

            // The root is cast to LinearLayout, so a layout with any other root type throws
            // ClassCastException here.
            val layout = view as LinearLayout
            binding = FocusPair(
                layout,
                submitButton,
                salaryInput,
                clearIcon,
                whatsappHolder,
                salaryCoin,
                salaryMoney,
                salaryUnit,
                withdrawAmountError,
                withdrawCoins)

            return layout
        }
        // Reached only after a failed lookup. For example, if tv_salary_unit is absent, missingId
        // was last set to R.id.tv_salary_unit, and that resource name is reported.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Reached only if throwNullPointer returns normally; no binding has been set in that case.
        return null
    }

}
