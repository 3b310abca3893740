/*
 * Handles the owned-titles response for WearingTitleViewModel. On success it rebuilds the list as
 * OwnedTitleCache rows for the current user and replaces the stored rows in one Room transaction.
 * It then posts the wearing list and a TitleOwnedSuccess event. Failures post FetchTitleError
 * unless silent is set.
 */
package unnamed

import androidx.room.RoomDatabase
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.title.UserTitleRspBean
import com.dorranix.live.data.local.db.AppDataBase
import com.dorranix.live.data.local.db.AppDataBase_Impl

/**
 * 自定义Api请求回调
 * 用于处理我的头衔列表响应结果
 */
class UserTitleCallback(val silent: Boolean, val host: WearingTitleViewModel) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserTitleRspBean>>() {
    /**
     * silent hides only error events; success updates are posted either way.
     */
    override fun onError(e: Exception) {
        if (!silent) host.events.postValue(FetchTitleError(e.message ?: ""))
    }

    override fun onResponse(result: ServiceResultOrange<UserTitleRspBean>?) {
        if (result != null) {
            if (result.isSuccessOrange()) {
                val list = result.data.list
                try {
                    // 有数据
                    val userId = ServiceLocator.get(UserSession::class.java).userId
                    // 刷新持久化数据
                    val userTitleDao = AppDataBase.instance?.getSixthDao()
                        ?: throw IllegalStateException("AppDataBase.init(context) must be called before use.")
                    // Each title's index in the server list becomes its row's first field, so the
                    // stored order matches the response; for example, the third title gets 2.
                    val titles = list.mapIndexed { index, bean ->
                        OwnedTitleCache(
                            index,
                            userId,
                            bean.defaultImageUrl,
                            bean.expireTime,
                            bean.gifUrl,
                            bean.identityType,
                            bean.owned,
                            bean.seq,
                            bean.svgaUrl,
                            bean.thumbnailUrl,
                            bean.titleDesc,
                            bean.titleDescAr,
                            bean.titleDescEn,
                            bean.titleId,
                            bean.titleName,
                            bean.titleNameAr,
                            bean.titleNameEn,
                            bean.titleStatus,
                            bean.titleType,
                            bean.wearSeq,
                            bean.wearing
                        )
                    }
                    // 在事务中替换已拥有的头衔
                    val database: RoomDatabase = userTitleDao.source as AppDataBase_Impl
                    // Replacing inside one transaction means that if replaceOwnedTitles throws,
                    // endTransaction runs without setTransactionSuccessful and Room rolls back,
                    // keeping the old rows.
                    database.beginTransaction()
                    try {
                        UserTitleModule.replaceOwnedTitles(userTitleDao, userId, ArrayList(titles))
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } catch (e: Exception) {
                }
                // postValue may be called off the main thread, and LiveData delivers the values
                // later on the main thread.
                host.wearing.postValue(WearingTitleViewModel.toOwnedList(list))
                host.events.postValue(TitleOwnedSuccess(list))
            } else {
                // 请求失败
                if (!silent) host.events.postValue(FetchTitleError(result.message ?: ""))
            }
        } else {
            // 数据为空
            if (!silent) host.events.postValue(FetchTitleError("unknown error"))
        }
    }
}
