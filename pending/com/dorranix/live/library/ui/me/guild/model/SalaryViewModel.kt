package com.dorranix.live.library.ui.me.guild.model

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.dorranix.live.data.bean.salary.SalaryWithdrawRepBean
import com.dorranix.live.ui.base.BaseViewModelMango
import com.dorranix.live.ui.base.asynchronousResult
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ObservableData
import unnamed.ReceiveChannelsHolder
import unnamed.ServiceFactory2
import unnamed.ServiceLocator
import unnamed.SpUtils
import unnamed.SuccessEvent
import unnamed.TextPayload
import unnamed.TextValue2
import unnamed.UserSession

/**
 * All three withdraw calls report through channelsState: SuccessEvent with the response data on
 * success, TextValue2 with a message otherwise.
 */
class SalaryViewModel : BaseViewModelMango() {
    val channelsState = ObservableData<Any>()
    val withdrawState = ObservableData<Any?>()

    /** The withdraw form's input fields by key; their texts are saved after a successful apply. */
    val pendingState = ObservableData<MutableMap<String, TextView>>(LinkedHashMap())

    fun fetchReceiveChannels(
        params: MutableMap<String, String?>,
        sgHeader: Map<String, String>
    ) {
        viewModelScope.launch {
            asynchronousResult("getCountryAndPayment",
                request = {
                    val headerMap: Map<String, String> =
                        ApiClient.headerMap
                    (ServiceFactory2.getService() as LiveApi).getReceiveChannels(
                        params,
                        sgHeader
                    )
                },
                onResult = {
                    withdrawState.value = it

                    channelsState.value = ReceiveChannelsHolder(it)
                },
                onFailed = { _, message ->
                    channelsState.value = TextPayload(message)
                })
        }
    }

    fun fetchSalaryWithdrawApplyMoney(
        salaryWithdrawApplyBean: SalaryWithdrawApplyBean,
        countryCode: String
    ) {
        callApi<SalaryWithdrawRepBean>("salaryWithdrawApply",
            request = {
                (ServiceFactory2.getService() as LiveApi).fetchSalaryWithdrawApplyMoney(
                    DataCon.Module.MONEY,
                    HttpUrlRepositoryPrecursor.salaryWithdrawApplyMoney,
                    salaryWithdrawApplyBean
                )
            },
            onResponse = { response ->
                viewModelScope.launch {
                    // Inputs are cached only when data is present and isSuccessOrange() holds. A
                    // failed or empty response leaves any earlier cached values as they were.
                    if (null != response?.data && response.isSuccessOrange()) {
                        val userId: Long =
                            ServiceLocator.get(UserSession::class.java).userId
                        // 缓存输入内容, key 格式: userId_countryCode_字段名

                        pendingState.value?.let {
                            // Keys take the form userId_countryCode_key. For example, user 42,
                            // country "IN" and field "account" give "42_IN_account", so each user
                            // and country keeps its own saved inputs.
                            it.entries.forEach { (key, view) ->
                                var spKey = userId.toString() + "_" + countryCode + "_" + key

                                SpUtils.getInstance("").putString2(spKey, view.text.toString())
                            }
                        }
                        // The !! relies on the null check of response.data in the condition above.
                        channelsState.value = SuccessEvent(response.data!!)
                    } else {
                        // A null response or a missing message becomes an empty string, so
                        // TextValue2 never gets null.
                        channelsState.value = TextValue2(response?.message ?: "")
                    }
                }
            },
            onError = { exception ->
                viewModelScope.launch {
                    channelsState.value = TextValue2(exception?.message ?: "")
                }
            })
    }


    fun fetchSalaryWithdrawApplyAgent(
        salaryWithdrawApplyBean: SalaryWithdrawApplyBean
    ) {

        callApi<SalaryWithdrawRepBean>("salaryWithdrawApply",
            request = {
                (ServiceFactory2.getService() as LiveApi).fetchSalaryWithdrawApplyAgent(
                    DataCon.Module.MONEY,
                    HttpUrlRepositoryPrecursor.salaryWithdrawApplyAgent,
                    salaryWithdrawApplyBean
                )
            },
            onResponse = { response ->
                viewModelScope.launch {
                    if (null != response?.data && response.isSuccessOrange()) {
                        channelsState.value = SuccessEvent(response.data!!)
                    } else {
                        channelsState.value = TextValue2(response?.message ?: "")
                    }
                }
            },
            onError = { exception ->
                viewModelScope.launch {
                    channelsState.value = TextValue2(exception?.message ?: "")
                }
            })
    }

    fun fetchSalaryWithdrawApplyCoins(
        salaryWithdrawApplyBean: SalaryWithdrawApplyBean
    ) {

        callApi<SalaryWithdrawRepBean>("salaryWithdrawApply",
            request = {
                (ServiceFactory2.getService() as LiveApi).fetchSalaryWithdrawApplyCoins(
                    DataCon.Module.MONEY,
                    HttpUrlRepositoryPrecursor.salaryWithdrawApplyCoins,
                    salaryWithdrawApplyBean
                )
            },
            onResponse = { response ->
                viewModelScope.launch {
                    if (null != response?.data && response.isSuccessOrange()) {
                        channelsState.value = SuccessEvent(response.data!!)
                    } else {
                        channelsState.value = TextValue2(response?.message ?: "")
                    }
                }
            },
            onError = { exception ->
                viewModelScope.launch {
                    channelsState.value = TextValue2(exception?.message ?: "")
                }
            })
    }
}
