package com.dorranix.live.v2.business.ui.commonpage.vip.openmember

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.member.MemberBeanRepSeed
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed
import com.dorranix.live.ui.base.BaseViewModelMango
import kotlinx.coroutines.launch
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.ParamMapFactory

/**
 * The VIP page's model: the member description of the level on show, the purchase reply, and the
 * request errors (errorReporter, as HttpApiExceptionLemon; errorLiveData, as code and message).
 */
class VipActivityViewModelApple : BaseViewModelMango() {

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
            MiscUtils2.INSTANCE, "/userMember/findUserMemberV2", OkHttpManagerCherry.getInstanceCherry(), null, params
        )
        viewModelScope.launch { FetchMemberDescFlow(this@VipActivityViewModelApple, params, sgHeader)(this) }
    }
}
