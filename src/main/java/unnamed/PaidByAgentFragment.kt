/*
 * Payout form for a salary paid through an agent, bound to an activity-scoped SalaryModel shared
 * with the agent picker dialog. onViewCreated sets up the insets padding, input handlers and three
 * LiveData observers. It then requests the agent list, whose callback receives the model. User
 * actions (agent search, picking an agent or channel, submit) go to the model. Its state comes
 * back through the observers to update the agent labels, rebuild the channel menu or show toasts.
 */
package unnamed

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.data.bean.salary.ProxyBean
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails
import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed
import com.dorranix.live.library.ui.me.guild.model.SalaryModel

/**
 * Form for a payout that is paid through an agent.
 */
class PaidByAgentFragment : BaseFragment() {

    // The salary page's model, which the agent sheet (SelectAgentDialog) also picks into.
    val viewModel: SalaryModel by lazy { ViewModelProvider(requireActivity())[SalaryModel::class.java] }

    /**
     * Assigned in onCreateView and used by every later callback, so nothing may read it before the
     * view is created.
     */
    lateinit var binding: FragmentPaidByAgentBinding

    override fun getContentOffset() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaidByAgentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the scrolled content clear of the navigation bar
        val root = binding.root
        // Captured once so every insets pass adds to the layout's own padding instead of a
        // previous result: 16px plus a 48px bar gives 64px however often insets arrive.
        val paddingBottom = root.paddingBottom
        // Lets the scrolled content draw into the added bottom padding instead of being clipped
        // above the bar.
        root.clipToPadding = false
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.updatePadding(bottom = paddingBottom + navigationBars.bottom)
            insets
        }
        // Requests an insets dispatch so the padding is applied even if no change happens later.
        ViewCompat.requestApplyInsets(root)
        setupSearchInputs(binding.lyWithdrawalAmount)
        setupTouchListeners()
        // salaryState holds the chosen agent, withdrawState the receive channels, and channelsState
        // the answers of the requests (a failure's message).
        viewModel.salaryState.observe(viewLifecycleOwner) { (it as? ProxyBean)?.let(::updateSalaryState) }
        // Groups are flattened into one list, so two groups of 2 and 3 channels give a 5-item
        // menu; other values are ignored.
        viewModel.withdrawState.observe(viewLifecycleOwner) { seed ->
            (seed as? ReceiveChannelsBeanSeed)?.let { setupChannels(it.channels.flatMap { c -> c.channels }) }
        }
        // Only these two result types show a toast; any other value is ignored.
        viewModel.channelsState.observe(viewLifecycleOwner) {
            when (it) {
                is ErrorState2 -> handleWithdrawResult(it)
                is SalaryRequestFailure -> ToastUtils.showShort(it.text)
            }
        }
        val model = viewModel
        // Request parameters come from ParamMapFactory and results go to ProxyListCallback holding
        // the model.
        val params = ParamMapFactory.create()
        OkHttpManagerCherry.getInstance()
            .getRequest(ApiConfig.baseUrl + "/user/proxy/v3/list", params, ProxyListCallback(model))
    }

    private fun setupSearchInputs(amountInput: ApplyMicInviteBinding) {
        with(amountInput) {
            // Every edit, including clearing, searches with the trimmed text, or with null when
            // there is no editable.
            etSearchBar.addTextChangedListener { editable: Editable? ->
                val query = editable?.toString()?.trim()
                viewModel.searchAgent(query)
            }
            // The viewSince label hides while the field is focused and returns on blur; gaining
            // focus also clears its text, shows the clear icon and opens the keyboard.
            etSearchBar.setOnFocusChangeListener { _, hasFocus ->
                viewSince.apply {
                    isVisible = !hasFocus
                    if (hasFocus) {
                        text = ""
                        ivClear.isVisible = true
                        KeyboardUtils.showSoftInput(etSearchBar)
                    }
                }
            }
            // Only Done is consumed here; any other action returns false so the default IME
            // handling still runs.
            etSearchBar.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(etSearchBar)
                    etSearchBar.clearFocus()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // Resets the search to its idle look: empty text, clear icon hidden, agent row and
            // label shown again.
            ivClear.setOnClickListener {
                etSearchBar.text = null
                ivClear.isVisible = false
                llToAgent.isVisible = true
                viewSince.isVisible = true
            }
        }
        with(binding.lySalaryWhatsappId) {
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(etSearch)
                    etSearch.clearFocus()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            etSearch.addTextChangedListener { editable: Editable? ->
                val query = editable?.toString()?.trim()
                // The search-bar hint stays visible only while the trimmed text is empty, so "  "
                // still shows it.
                llSearchBar.isVisible = query.isNullOrEmpty()
            }
            ivClose.setOnClickListener {
                etSearch.text = null
                etSearch.clearFocus()
            }
        }
    }

    private fun setupTouchListeners() {
        with(binding) {
            // A touch-down anywhere on the page closes the keyboard and empties the WhatsApp
            // field. Returning false never consumes the touch, so child views still receive it.
            root.setOnTouchListener { v, event ->
                return@setOnTouchListener if (event.action == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(lySalaryWhatsappId.etSearch)
                    lySalaryWhatsappId.etSearch.clearFocus()
                    lySalaryWhatsappId.etSearch.text = null
                    false
                } else {
                    false
                }
            }
            cvSelectAgent.setOnClickListener {
                // The dialog is shown in the child fragment manager and reports the picked agent
                // through the shared model, not through a result here.
                val dialog = SelectAgentDialog().apply {
                    onDismissListener = { /* no-op */ }
                }
                dialog.show(childFragmentManager, SelectAgentDialog::class.java.simpleName)
            }
            btnSubmit.setOnClickListener {
                // The outcome arrives later through channelsState.
                viewModel.withdrawSalary()
            }
        }
    }

    private fun updateSalaryState(salaryState: ProxyBean) {
        with(salaryState) {
            with(binding) {
                // The number is formatted into a string resource, so its label layout comes from
                // resources.
                tvId.text = getString(R.string.label_id_with_colon, erbanNo.toString())
                tvName.text = nick
            }
        }
    }

    private fun setupChannels(channels: List<ChannelDetails>) {
        setupMenuTouchListener(channels)
    }

    /**
     * Calling setOnTouchListener replaces the previous listener, so each new channel list
     * supersedes the old one.
     */
    private fun setupMenuTouchListener(channels: List<ChannelDetails>) {
        val touchListener = View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A touch-down opens the menu anchored on the touched view and consumes the event.
                // The dismiss callback installs a fresh listener over the same channels, so the
                // menu can be opened again.
                showWithdrawMethodMenu(
                    v,
                    channels,
                    onItemClick = { viewModel.setSelectedChannel(it) },
                    onDismiss = { setupMenuTouchListener(channels) }
                )
                return@OnTouchListener true
            }
            // Other actions are not consumed.
            false
        }
        binding.lySelectedAgent.setOnTouchListener(touchListener)
    }

    private fun handleWithdrawResult(result: ErrorState2) {
        // Shows the failure message as a short toast.
        ToastUtils.showShort(result.message)
    }

    /** The withdraw confirmation whose request is running (SwitchLambda kind 11). */
    @JvmField
    var confirmDialog: ConfirmDialog? = null
}
