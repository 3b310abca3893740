/*
 * Relays the coin-task HTTP reply to the game view model's stateHolder. A success with data
 * becomes a MengCoinSuccessEvent, and a failed call or an exception becomes a StringWrapper
 * holding the error text.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.mengcoin.MengCoinTaskBeanSeed
import java.util.Objects

/**
 * 萌币任务回调
 */
class MengCoinTaskCallback(val viewModel: GameViewModel) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<MengCoinTaskBeanSeed>>() {
    
    override fun onError(e: Exception?) {
        viewModel.stateHolder.setValue(StringWrapper(e?.message ?: ""))
    }

    override fun onResponse(response: ServiceResultOrange<MengCoinTaskBeanSeed>?) {
        // A null response, or a successful one with null data, posts nothing.
        if (response == null || (response.isSuccessOrange && response.data == null)) return
        val stateHolder = viewModel.stateHolder
        if (response.isSuccessOrange) {
            stateHolder.setValue(MengCoinSuccessEvent(response.data!!))
        } else {
            // requireNonNull throws NullPointerException when a failed reply carries no message,
            // so nothing is posted in that case.
            stateHolder.setValue(StringWrapper(Objects.requireNonNull(response.message)))
        }
    }
}
