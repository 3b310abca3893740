/*
 * Shows a full-screen, cancelable dialog that loads and lists the receive records of one happy
 * bag. It reads the bag id, received count and total count from its fragment arguments.
 * onViewCreated wires the close button and adapter, sets the title and subscribes to the view
 * model's uiState. It starts a load only while that state is still LoadingStarted, so a recreated
 * view reuses data already loaded. renderUiState switches between the loading animation, the
 * record list and a lazily built network error view whose retry calls refreshCurrent.
 * onDestroyView releases the binding, so binding must not be touched after it.
 */
package unnamed

import androidx.fragment.app.DialogFragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.NetworkErrorView
import com.dorranix.live.ui.page.room.happybag.vm.SingleHappyBagReceiveRecordsViewModel
import java.util.Locale

/**
 * Dialog that lists the receive records of a single happy bag.
 */
class HappyBagReceiveRecordsDialog : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the binding getter
     * fails in checkNotNull with IllegalStateException.
     */
    var viewBinding: DialogSingleHappyBagReceiveRecordsBinding? = null
    /**
     * Built on the first error state and reused after that; cleared in onDestroyView so each new
     * view builds its own.
     */
    @JvmField var networkErrorView: NetworkErrorView? = null

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance and its uiState
     * outlive view recreation.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[SingleHappyBagReceiveRecordsViewModel::class.java]
    }

    /**
     * Lives as long as the fragment, not the view, which is why onDestroyView detaches it from the
     * RecyclerView.
     */
    @JvmField val recordAdapter = HappyBagReceiveAdapter(HappyBagReceiveAdapter.DIFF_CALLBACK)

    val binding: DialogSingleHappyBagReceiveRecordsBinding
        get() = checkNotNull(viewBinding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = DialogSingleHappyBagReceiveRecordsBinding.inflate(inflater, container, false)

        // The dialog and its window can be null here, so styling is skipped quietly; a window
        // animation of 0 turns off the enter and exit animations.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(0)
            setGravity(Gravity.CENTER)
        }

        isCancelable = true
        return binding.root
    }

    override fun onDestroyView() {
        binding.svgaHappyBagRecordLoading.stopAnimation(false)
        // Detaching the adapter stops the long-lived recordAdapter from keeping the destroyed
        // RecyclerView reachable.
        binding.rvRecords.adapter = null
        networkErrorView = null
        viewBinding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Stretches the window to the full screen, then passes that same window to
            // WindowStyler.style.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            WindowStyler.style(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

        // With no item animator, submitList swaps in rows without change animations.
        binding.rvRecords.itemAnimator = null
        binding.rvRecords.adapter = recordAdapter

        // Missing arguments or a missing key both give 0.
        val receivedCount = arguments?.getInt(ARG_RECEIVED_COUNT, 0) ?: 0
        setReceivedCount(receivedCount)

        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            renderUiState(state)
        }

        // Load only while the records are still in their initial loading state.
        if (viewModel.uiState.value is LoadingStarted) {
            val happyBagId = arguments?.getLong(ARG_HAPPY_BAG_ID, 0L) ?: 0L
            viewModel.loadInitial(happyBagId = happyBagId)
        }
    }

    private fun renderUiState(state: SingleHappyBagReceiveRecordsUiState) {
        when (state) {
            is LoadingStarted -> {
                binding.svgaHappyBagRecordLoading.isVisible = true
                binding.rvRecords.isVisible = false
                networkErrorView?.isVisible = false
            }

            is RecordsSuccess -> {
                binding.svgaHappyBagRecordLoading.isVisible = false
                binding.rvRecords.isVisible = true
                networkErrorView?.isVisible = false
                recordAdapter.submitList(state.records)
            }

            is ErrorModel -> {
                binding.svgaHappyBagRecordLoading.isVisible = false
                binding.rvRecords.isVisible = false
                (networkErrorView ?: NetworkErrorView(binding.vsHappyBagRecordNetworkError).also {
                    networkErrorView = it
                }).show { refreshCurrentRecords() }
            }
        }
    }

    /**
     * Shows the received count against the total count from the arguments in the title.
     */
    fun setReceivedCount(receivedCount: Int) {
        // Negative counts become 0, and the total is raised to at least the received count. For
        // example, received 7 with a total argument of 5 renders 7 and 7, and received -3 renders
        // 0.
        val normalizedReceivedCount = receivedCount.coerceAtLeast(0)
        val totalCount = (arguments?.getInt(ARG_TOTAL_COUNT, 0) ?: 0).coerceAtLeast(normalizedReceivedCount)

        // Locale.US keeps the numbers in ASCII digits whatever the device locale is.
        binding.tvTitle.text =
            String.format(
                Locale.US,
                requireContext().getString(R.string.happy_bag_receive_record_title),
                normalizedReceivedCount,
                totalCount,
            )
    }

    private fun refreshCurrentRecords() {
        // Uses the same argument and 0L default as the first load, so a retry targets the same
        // bag.
        val happyBagId = arguments?.getLong(ARG_HAPPY_BAG_ID, 0L) ?: 0L
        viewModel.refreshCurrent(happyBagId = happyBagId)
    }

    companion object {
        private const val ARG_HAPPY_BAG_ID = "arg_happy_bag_id"
        private const val ARG_RECEIVED_COUNT = "arg_received_count"
        private const val ARG_TOTAL_COUNT = "arg_total_count"
    }
}
