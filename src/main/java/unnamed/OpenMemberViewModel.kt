package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorranix.live.data.bean.member.MemberRightBeanRspSeed
import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage
import com.dorranix.live.v2.business.repository.networkapi.OpenMemberRepository

/**
 * The open-membership page's state: the member description (rights, price and validity texts)
 * and the levels, filled by FetchMemberDescResultCallback and BuyVipResultCallback.
 */
class OpenMemberViewModel : BaseViewModelEncourage() {
    val openMemberApi = lazy { OpenMemberRepository() }

    val validDay = MutableLiveData<String?>()
    val memberLevel = MutableLiveData<Int>()
    val maxLevel = MutableLiveData<Int>()
    val selectedLevel = MutableLiveData<Int>()
    val rightCountText = MutableLiveData<String>()
    val rightText = MutableLiveData<String>()
    val memberRightList = MutableLiveData<List<MemberRightBeanRspSeed>?>()
    val userMember = MutableLiveData<UserMemberBeanRepSeed>()
    val goldText = MutableLiveData<String>()
    val validTimeText = MutableLiveData<String>()

    /** Shows the member's level, held to the highest level there is. */
    fun selectLevel(level: Int?, max: Int?) {
        if (level == null) return
        selectedLevel.value = if (max != null && level > max) max else level
    }
}
