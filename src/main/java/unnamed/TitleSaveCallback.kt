/*
 * Handles the reply to saving worn titles. On success it posts the titles to wearing and rewrites
 * the current user's cached owned titles with each title's seq and a wearing flag. It then posts
 * WearTitlesSuccess. A null response, a non-success result or a request error post ErrorState
 * instead. Any exception in the cache update is caught and ignored, so success is still posted.
 */
package unnamed

import androidx.room.RoomDatabase
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback
import com.dorranix.live.data.bean.title.UserTitleBean
import com.dorranix.live.data.bean.title.WearTitleBean
import com.dorranix.live.data.local.db.AppDataBase
import com.dorranix.live.data.local.db.AppDataBase_Impl

class TitleSaveCallback(
    val presenter: WearingTitleViewModel,
    val titles: MutableList<WearTitleBean>
) : ResponseCallback<ServiceResultOrange<UserTitleBean>>() {

    override fun onError(e: Exception) {
        presenter.resultLiveData.postValue(ErrorState(e.message ?: ""))
    }

    override fun onResponse(response: ServiceResultOrange<UserTitleBean>?) {
        if (response == null) {
            presenter.resultLiveData.postValue(ErrorState("unknown error"))
            return
        }
        if (response.isSuccessOrange) {
            presenter.wearing.postValue(titles)

            // Update local title seq
            try {
                val userId = ServiceLocator.get(UserSession::class.java).userId
                val dao = AppDataBase.instance?.getSixthDao()
                    ?: throw IllegalStateException("AppDataBase.init(context) must be called before use.")
                // associate keeps the last seq when a titleId repeats.
                val seqMap = titles.associate { it.titleId to it.seq }
                val existing = dao.queryOwnedTitles(userId)
                val updated = existing.map { title ->
                    val s = seqMap[title.titleId]
                    // Owned titles missing from the list get seq 0 and false. With titles [A seq
                    // 2] and owned A and B, the cache becomes A(2, true) and B(0, false).
                    OwnedTitleCache.withWearing(title, s ?: 0, s != null)
                }
                // An empty cache skips the database write.
                if (updated.isNotEmpty()) {
                    val database: RoomDatabase = dao.source as AppDataBase_Impl
                    // endTransaction runs in finally. The replace is committed only when
                    // setTransactionSuccessful is reached after it returns.
                    database.beginTransaction()
                    try {
                        UserTitleModule.replaceOwnedTitles(dao, userId, ArrayList(updated))
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                }
            } catch (e: Exception) {}

            presenter.resultLiveData.postValue(WearTitlesSuccess(titles))
        } else {
            presenter.resultLiveData.postValue(ErrorState(response.message ?: ""))
        }
    }
}
