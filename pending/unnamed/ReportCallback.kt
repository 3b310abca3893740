package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R

/**
 * Turns a report request's outcome into emptyState (true only on success) and a message for
 * messageState.
 */
class ReportCallback(@JvmField val viewModel: StateViewModel3) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any>?>() {

    override fun onError(e: Exception) {
        viewModel.emptyState.value = false
        viewModel.messageState.setValue(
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
                viewModel.emptyState.value = true
                viewModel.messageState.setValue(
                    AppContextHolder.getContext()
                        .getString(R.string.apple_report_submitted)
                )
            } else {
                viewModel.emptyState.value = false
                // The server message is passed through as-is.
                viewModel.messageState.value = response.message
            }
        } else {
            // A null response counts as a failure.
            viewModel.emptyState.value = false
            viewModel.messageState.setValue(
                AppContextHolder.getContext().getString(R.string.papaya_unknown_error)
            )
        }
    }
}
