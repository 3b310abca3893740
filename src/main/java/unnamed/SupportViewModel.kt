/*
 * Loads one user's supporters. loadUser first marks the state Loading and sends the uid, with the
 * request subscribed on the io scheduler. On success it stores the list and switches to Content;
 * on a failed reply or a thrown error it switches to Error.
 */
package unnamed


import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.UserInfoBeanRspSeed
import com.dorranix.live.ui.base.BaseViewModel

/**
 * A user's supporters (SupportActivityKiwi), from /user/supporter: the list goes to supporters and
 * the screen's state to stateHolder as a ListState.
 */
class SupportViewModel : BaseViewModel() {

    enum class ListState { Loading, Error, Content, RefreshComplete, MoreComplete, NoMore, NoMoreData }

    val supporters = MutableLiveData<List<UserInfoBeanRspSeed>>()

    fun loadUser(userId: Long) {
        stateHolder.value = ListState.Loading
        val params = ParamMapFactory.create() as HashMap<String, String>
        params["uid"] = userId.toString()
        (ServiceFactory2.getService() as LiveApi).getSupporters(params)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.get())
            .subscribe({ result: ServiceResultOrange<List<UserInfoBeanRspSeed>> ->
                if (result.isSuccessOrange()) {
                    // A null list is stored as empty. supporters is set before Content, so an
                    // observer of the state already finds the list.
                    supporters.value = result.data ?: emptyList()
                    stateHolder.value = ListState.Content
                } else {
                    // Error leaves the last supporters list in place.
                    stateHolder.value = ListState.Error
                }
            }, {
                stateHolder.value = ListState.Error
            })
    }
}
