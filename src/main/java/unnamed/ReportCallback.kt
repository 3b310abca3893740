package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed

/**
 * Turns a report request's outcome into emptyState (true only on success) and a message for
 * eventState (which the page toasts). Built with the report dialog and a kind, it observes that dialog's view model:
 * kind 0 the submit result (true: a "submitted" toast and the dialog closes; a text is toasted),
 * kind 1 the chosen reason, whose text the type button shows.
 */
class ReportCallback(private val dialog: ReportDialogFragment?, private val kind: Int) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any>?>(), Function1<Any?, Unit> {
    @JvmField
    var viewModel: StateViewModel3? = null

    constructor(viewModel: StateViewModel3) : this(null, -1) {
        this.viewModel = viewModel
    }

    override fun invoke(value: Any?) {
        val dialog = dialog ?: return
        if (kind == 0) {
            if (value == true) {
                ToastHelper.show(R.string.apple_report_submitted)
                dialog.dismiss()
            } else if (value is String && value.isNotEmpty()) {
                ToastHelper.show(value)
            }
        } else if (value is ReportInfoBeanSeed && dialog.isBindingReady()) {
            dialog.mBinding.typeButton.text = value.desc
        }
    }

    override fun onError(e: Exception) {
        viewModel!!.emptyState.value = false
        viewModel!!.eventState.setValue(
            if (e.message?.isNotEmpty() == true) {
                e.message
            } else {
                AppContextHolder.getContext().getString(R.string.papaya_unknown_error)
            }
        )
    }

    override fun onResponse(response: ServiceResultOrange<Any>?) {
        if (response != null) {
            if (response.isSuccessOrange) {
                viewModel!!.emptyState.value = true
                viewModel!!.eventState.setValue(
                    AppContextHolder.getContext()
                        .getString(R.string.apple_report_submitted)
                )
            } else {
                viewModel!!.emptyState.value = false
                // The server message is passed through as-is.
                viewModel!!.eventState.value = response.message
            }
        } else {
            // A null response counts as a failure.
            viewModel!!.emptyState.value = false
            viewModel!!.eventState.setValue(
                AppContextHolder.getContext().getString(R.string.papaya_unknown_error)
            )
        }
    }
}
