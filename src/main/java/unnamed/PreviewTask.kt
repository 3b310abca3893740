package unnamed

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * The room activity's first step once its window has drawn: the layout counts as ready and the room
 * the intent names (extra "uid", the owner's uid) is checked through /room/v3/check. The answer goes
 * through RoomJoinCallback to PlaySongCallback, which asks for the password or enters the room.
 * A task of an older generation does nothing.
 */
class PreviewTask(
    @JvmField val activity: RoomMainActivityApple,
    @JvmField val generation: Long,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        if (!activity.isCurrentGeneration(generation) || activity.deferredPreviewTask !== this) return
        activity.deferredPreviewTask = null
        activity.layoutReady = true
        val params = ParamMapFactory.createParams()
        params["roomUid"] = activity.intent.getLongExtra("uid", 0L).toString()
        val headers = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/v3/check", OkHttpManagerCherry.getInstance(), null, params)
        val answer = PlaySongCallback(activity, generation)
        activity.roomSubscription?.dispose()
        activity.roomSubscription = (ServiceFactory2.createService() as LiveApi).checkRoomEntry(params, headers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { RoomJoinCallback(answer, 0).invoke(it) }, Consumer { RoomJoinCallback(answer, 1).invoke(it) })
            as ConsumerSingleObserver<*>
    }
}
