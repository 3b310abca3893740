package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorranix.live.data.bean.FirstChargeBeanSeed
import com.dorranix.live.ui.base.BaseViewModel

/** The first-recharge offer's model: the offer's tiers from /activityserv/firstChargeConf, and the dialog's state. */
class FirstChargeIntoViewModelBanana : BaseViewModel() {
    val stateLiveData = MutableLiveData<Any>()

    val rewardsLiveData = MutableLiveData<List<FirstChargeBeanSeed>>()
}
