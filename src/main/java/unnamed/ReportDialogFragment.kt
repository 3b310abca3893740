/*
 * Dialog for reporting a room, driven by ReportViewModel and data binding. onCreate reads the room
 * uid and the report source from the arguments, starts loading the report options, and observes
 * the result and report-info data. getBindingConfig supplies the adapter for the reason list and a
 * dismiss callback. mBinding is cached in onViewCreated and unbound in onDestroyView. refreshData
 * locks the dialog against outside taps and clears its window background.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window

import com.dorranix.live.R
import com.dorranix.live.library.room.avroom.event.IReportEventSeed

class ReportDialogFragment : BaseDialogFragment() {

    lateinit var viewModel: ReportViewModel

    internal lateinit var mBinding: ReportFragmentBinding

    /**
     * Lets callers test the lateinit binding before reading it, which would otherwise throw.
     */
    internal fun isBindingReady() = this::mBinding.isInitialized

    @JvmField var roomUid: String? = null

    /**
     * A value of -1 means no reason has been picked yet.
     */
    @JvmField var selectedReason = -1

    @JvmField
    var fromSource: IReportEventSeed? = null

    override fun initData() {
        // onCreate reads viewModel after super.onCreate, so initData must have assigned it by
        // then.
        viewModel = getFragmentViewModel(ReportViewModel::class.java)
    }

    override fun refreshData() {
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            dialog.setCanceledOnTouchOutside(false)
            // ColorDrawable(0) is fully transparent, so only the dialog layout's own background
            // shows.
            window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取Uid
        roomUid = arguments?.getString("ROOM_UID")
        // Null when the arguments lack the key or hold a different type.
        fromSource = BundleReader.getSerializableCompat(arguments, "whereFrom", IReportEventSeed::class.java)

        val requestQueue = viewModel.requestQueue
        val uidLiveData = viewModel.uidLiveData
        // The options are loaded into the view model's uidLiveData.
        ReportHelper.loadReportOptions(uidLiveData)
        viewModel.resultLiveData.observe(this, LiveDataObserver(ReportCallback(this, 0), 21))
        viewModel.reportInfoLiveData.observe(this, LiveDataObserver(ReportCallback(this, 1), 21))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mBinding must have been set in onViewCreated; if the view was never created, reading the
        // lateinit here throws.
        mBinding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts the generic binding from the base class to the generated type for typed access.
        mBinding = binding as ReportFragmentBinding
    }


    override fun getBindingConfig(): StateHolder8 {
        val context = requireContext()
        val diffCallback = ItemDiffCallback(15)
        val mRoomAdapter = RoomMoreAdapter(context, R.layout.adapter_dialog_report_item_banana, diffCallback, 6)
        // The differ is given both this fragment and the adapter.
        mRoomAdapter.itemDiffer = CallbackDispatcher9(16, this, mRoomAdapter)
        val config = StateHolder8(R.layout.fragment_report_dialog_banana, viewModel)
        config.putIfAbsent(1, mRoomAdapter)
        config.putIfAbsent(7, DismissCallback(this))
        return config
    }

}
