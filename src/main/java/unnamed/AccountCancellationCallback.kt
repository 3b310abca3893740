/*
 * Turns the result of an account-cancellation request into view-model state. Every path sets the
 * wait state to END_Encourage. loadingState becomes true only for a successful result. Each
 * failure path puts a message into eventState for the UI to show.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage

class AccountCancellationCallback(val viewModel: AccountCancellationViewModel) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<*>>() {
    override fun onError(e: Exception) {
        viewModel.loadWaitState.value = BaseViewModelEncourage.LoadWaitViewStateEncourage.END_Encourage
        viewModel.loadingState.value = false
        val message = e.message
        // A null or empty exception message falls back to the localized unknown-error string, so
        // eventState never gets a blank error text.
        val errorInfo = if (!message.isNullOrEmpty()) message else AppContextHolder.getAppContext().getString(R.string.papaya_unknown_error)
        viewModel.eventState.value = errorInfo
    }

    override fun onResponse(response: ServiceResultOrange<*>?) {
        viewModel.loadWaitState.value = BaseViewModelEncourage.LoadWaitViewStateEncourage.END_Encourage
        response?.let {
            if (it.isSuccessOrange()) {
                viewModel.loadingState.value = true
            } else {
                viewModel.loadingState.value = false
                viewModel.eventState.value = it.getMessage()
            }

        } ?: run {
            viewModel.loadingState.value = false
            viewModel.eventState.value = AppContextHolder.getAppContext().getString(R.string.papaya_unknown_error)
        }
    }
}
