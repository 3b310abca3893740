/*
 * On success the row's showStatus takes the value in showStatusRef, the row at position is redrawn
 * and the fragment reloads its data. A failed result shows the server message, or a generic retry
 * toast when that message is null.
 */
package unnamed

import io.reactivex.disposables.Disposable

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.R
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.library.ui.me.guild.bean.ShowRoomInfoSeed
import kotlin.jvm.internal.Ref

/**
 * 播控状态请求回调。成功后再更新本地状态；失败 toast。
 */
class ShowStatusObserver(
    val owner: GuildShowRoomFragment,
    val family: ShowRoomInfoSeed.RoomFamilyListVosDTO,
    val showStatusRef: Ref.IntRef,
    val position: Int
) : SingleListener<ServiceResultOrange<*>> {

    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(data: ServiceResultOrange<*>) {
        owner.dismissLoading()
        if (data.isSuccessOrange) {
            // showStatusRef is read when the reply arrives, so its value at that moment is what
            // gets stored.
            family.showStatus = showStatusRef.element
            owner.mAdapter.notifyItemChanged(position)
            owner.reloadData()
        } else {
            val msg = data.message ?: ApplicationApp.appContext.getString(R.string.banana_room_fail_and_retry_toast)
            ToastHelper.show(msg)
        }
    }

    override fun onError(e: Throwable) {
        ToastHelper.show(ApplicationApp.appContext.getString(R.string.banana_room_fail_and_retry_toast))
        owner.dismissLoading()
    }
}
