/*
 * Handles the response to a user-title list request for WearingTitleViewModel. On success it tags
 * each title with its list position and the current user id, then replaces the stored titles in
 * one database transaction. It then posts the list to owned and a TitlesRefreshEvent to events.
 * Any exception while storing falls back to posting the unmodified list. A null result, a
 * non-success result or a transport error posts an ErrorEvent, but only when showErrors is false.
 */
package unnamed

import androidx.room.RoomDatabase
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.title.UserTitleBean
import com.dorranix.live.data.bean.title.UserTitleRspBean
import com.dorranix.live.data.local.db.AppDataBase
import com.dorranix.live.data.local.db.AppDataBase_Impl

class TitleListCallback(
    val showErrors: Boolean,
    val viewModel: WearingTitleViewModel,
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserTitleRspBean>>() {
    override fun onResponse(code: ServiceResultOrange<UserTitleRspBean>?) {
        when {
            code == null -> {
                if (!showErrors) {
                    viewModel.events.postValue(ErrorEvent("unknown error"))
                }
            }
            code.isSuccessOrange -> {
                val items = code.data.list
                // Stores the titles with their position and the current user's id; on failure the raw list is used
                val titles: List<UserTitleBean> = try {
                    val uid = ServiceLocator.get(UserSession::class.java).userId
                    // A missing database throws here and is caught below, so the raw list is still
                    // posted.
                    val dao = AppDataBase.instance?.getSixthDao()
                        ?: throw IllegalStateException("AppDataBase.init(context) must be called before use.")
                    val indexed = items.mapIndexed { index, item -> item.copy(index, uid) }
                    // The transaction is committed only if replaceUserTitles returns normally.
                    // Otherwise endTransaction in the finally block ends it without success, and
                    // the exception reaches the outer catch.
                    val database: RoomDatabase = dao.source as AppDataBase_Impl
                    database.beginTransaction()
                    try {
                        UserTitleModule.replaceUserTitles(dao, uid, ArrayList(indexed))
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                    indexed
                } catch (e: Exception) {
                    items
                }
                viewModel.owned.postValue(titles)
                viewModel.events.postValue(TitlesRefreshEvent(titles))
            }
            else -> {
                if (!showErrors) {
                    // A null message becomes an empty string.
                    viewModel.events.postValue(ErrorEvent(code.message ?: ""))
                }
            }
        }
    }

    override fun onError(e: Exception) {
        if (!showErrors) {
            viewModel.events.postValue(ErrorEvent(e.message ?: ""))
        }
    }
}
