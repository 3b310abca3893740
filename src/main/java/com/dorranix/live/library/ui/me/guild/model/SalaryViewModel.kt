@file:JvmName("SalaryViewModel")

package com.dorranix.live.library.ui.me.guild.model

import androidx.lifecycle.viewModelScope
import com.dorranix.live.data.bean.salary.SalaryWithdrawRepBean
import com.allevo.appframework.http_image.result.ServiceResultOrange
import kotlinx.coroutines.launch
import unnamed.LiveApi
import unnamed.ReceiveChannelsHolder
import unnamed.ServiceFactory2
import unnamed.ServiceLocator
import unnamed.SpUtils
import unnamed.SuccessEvent
import unnamed.TextPayload
import unnamed.SalaryRequestFailure
import unnamed.UserSession

/**
 * The Kotlin half of [SalaryModel]: its receive-channel fetch and the answers of the three withdraw
 * applies (sent by SalaryWithdrawTask through SalaryWithdrawCallback, WithdrawApplyCoinsCallback and
 * WithdrawApplyAgentCallback). All report through channelsState: SuccessEvent with the response data
 * on success, SalaryRequestFailure with a message otherwise.
 */
fun SalaryModel.fetchReceiveChannels(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    viewModelScope.launch {
        asynchronousResultMango(
            apiCall = {
                (ServiceFactory2.getService() as LiveApi).getReceiveChannels(
                    params,
                    sgHeader
                )
            },
            onSuccess = {
                withdrawState.value = it

                channelsState.value = ReceiveChannelsHolder(it)
            },
            onError = { _, message ->
                channelsState.value = TextPayload(message)
            })
    }
}

/** Answer of the money withdraw: on success the form's inputs are saved per user and country. */
fun handleWithdrawApplyMoneyResponse(
    response: ServiceResultOrange<SalaryWithdrawRepBean>?,
    viewModel: SalaryModel,
    countryCode: String
) = with(viewModel) {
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
            // SalaryRequestFailure never gets null.
            channelsState.value = SalaryRequestFailure(response?.message ?: "")
        }
    }
}

fun handleWithdrawApplyMoneyError(viewModel: SalaryModel, exception: Exception?) = with(viewModel) {
    viewModelScope.launch {
        channelsState.value = SalaryRequestFailure(exception?.message ?: "")
    }
}

fun handleWithdrawApplyAgentResponse(
    response: ServiceResultOrange<SalaryWithdrawRepBean>?,
    viewModel: SalaryModel
) = with(viewModel) {
    viewModelScope.launch {
        if (null != response?.data && response.isSuccessOrange()) {
            channelsState.value = SuccessEvent(response.data!!)
        } else {
            channelsState.value = SalaryRequestFailure(response?.message ?: "")
        }
    }
}

fun handleWithdrawApplyAgentError(viewModel: SalaryModel, exception: Exception?) = with(viewModel) {
    viewModelScope.launch {
        channelsState.value = SalaryRequestFailure(exception?.message ?: "")
    }
}

fun handleWithdrawApplyCoinsResponse(
    response: ServiceResultOrange<SalaryWithdrawRepBean>?,
    viewModel: SalaryModel
) = with(viewModel) {
    viewModelScope.launch {
        if (null != response?.data && response.isSuccessOrange()) {
            channelsState.value = SuccessEvent(response.data!!)
        } else {
            channelsState.value = SalaryRequestFailure(response?.message ?: "")
        }
    }
}

fun handleWithdrawApplyCoinsError(viewModel: SalaryModel, exception: Exception?) = with(viewModel) {
    viewModelScope.launch {
        channelsState.value = SalaryRequestFailure(exception?.message ?: "")
    }
}
