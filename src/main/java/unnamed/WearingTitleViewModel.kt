package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorranix.live.data.bean.title.UserTitleBean
import com.dorranix.live.data.bean.title.WearTitleBean

/**
 * Shared by the titles screen (UserTitleActivity) and its wearing sheet (WearingTitleDialog): the
 * titles worn by slot, all titles, the loading events of both lists and the results of saving.
 * The loading (RunnableTask), the callbacks and the save (DialogDismissClickListener2) post here.
 */
class WearingTitleViewModel : ViewModel() {

    /** The worn titles, one per slot seq (1 to 4). */
    @JvmField
    val wearing = MutableLiveData<List<WearTitleBean>>()

    /** Every title, with whether the user owns it. */
    @JvmField
    val owned = MutableLiveData<List<UserTitleBean>>()

    /**
     * Loading events of both lists: TitleOwnedSuccess, FetchTitleError, TitlesRefreshEvent, ErrorEvent, DefaultSingleton.
     * The two lists' answers are posted from network threads, often together: each posted event is delivered on the
     * main thread in turn (a plain postValue keeps only the last one pending, and a list would never show).
     */
    @JvmField
    val events: MutableLiveData<BaseHolder11> = object : MutableLiveData<BaseHolder11>() {
        override fun postValue(value: BaseHolder11?) {
            Handler(Looper.getMainLooper()).post { setValue(value) }
        }
    }

    /** Save state and results: EmptyFallback while saving, WearTitlesSuccess or ErrorState. */
    @JvmField
    val resultLiveData = MutableLiveData<UiResult>()

    /** The titles the user owns, the ones the wearing sheet offers (as its TitlesRefreshEvent handling keeps them). */
    fun userTitles(): List<UserTitleBean> = owned.value?.filter { it.owned } ?: emptyList()

    companion object {
        /** The worn titles as the slots hold them: each worn title at its wear slot. */
        @JvmStatic
        fun toOwnedList(list: List<UserTitleBean>): List<WearTitleBean> =
            list.filter { it.wearing }.map { WearTitleBean(it.wearSeq, it.titleId) }
    }
}
