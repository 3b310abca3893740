package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.member.MemberBeanRepSeed
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed
import com.dorranix.live.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.ParamMapFactory

/**
 * The VIP page's model: the member description of the level on show, the purchase reply, and the
 * request errors (errorReporter, as HttpApiException; errorLiveData, as code and message).
 */
class VipActivityViewModelApple : BaseViewModel() {

    /** The last member description, kept by the page when memberDescLiveData brings one. */
    @JvmField
    var memberInfo: MemberBeanRepSeed? = null

    @JvmField
    val memberDescLiveData = MutableLiveData<MemberBeanRepSeed>()

    @JvmField
    val validityInfoLiveData = MutableLiveData<ValidityInfoBenRspSeed>()

    @JvmField
    val errorLiveData = MutableLiveData<Pair<Int, String>>()

    @JvmField
    val canSendLiveData = MutableLiveData<Boolean>()

    /** Loads the member description of the level (its number as text) that the page shows. */
    fun setLevelText(level: String) {
        val params = ParamMapFactory.createParams()
        params["memberLevel"] = level
        val sgHeader = MiscUtils.getSignHeader(
            MiscUtils2.tokenPrefix, "/userMember/findUserMemberV2", OkHttpManagerCherry.getInstance(), null, params
        )
        viewModelScope.launch { FetchMemberDescFlow(this@VipActivityViewModelApple, params, sgHeader)(this) }
    }

    /** Buys or renews the member [memberId] for the dialog [type]; toUid, when given, is the friend it is sent to. */
    fun openMember(memberId: String, type: String, toUid: String?) {
        val params = ParamMapFactory.createParams()
        params["memberId"] = memberId
        params["type"] = type
        if (toUid != null) params["toUid"] = toUid
        val sgHeader = MiscUtils.getSignHeader(
            MiscUtils2.tokenPrefix, "/userMember/buyMember", OkHttpManagerCherry.getInstance(), null, params
        )
        viewModelScope.launch { BugVipAppleFlow(this@VipActivityViewModelApple, params, sgHeader)(this) }
    }
}
