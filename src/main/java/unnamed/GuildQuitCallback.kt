/*
 * Maps a network response onto viewModel.stateHolder: LoadResult.OK on success, otherwise a toast
 * message.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

class GuildQuitCallback(val viewModel: GameViewModel) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<String>>() {

    override fun onError(e: Exception) {
        viewModel.stateHolder.value = TaskToastMessage(e.message.orEmpty())
    }

    override fun onResponse(result: ServiceResultOrange<String>?) {
        val holder = viewModel.stateHolder
        holder.setValue(
            if (result?.data != null && result.isSuccessOrange()) LoadResult.OK
            else TaskToastMessage(result?.message.orEmpty())
        )
    }
}
