/*
 * Extension functions on SalaryDistributionModel that each fetch or submit one salary-related
 * request through LiveApi, passing the caller's params and sgHeader maps unchanged. Every function
 * hands asynchronousResultCodeMessage a tag string, a lambda that makes the call, and an onSuccess
 * handler that writes the result into one of the model's state holders.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.ProxyBeanSeed
import com.dorranix.live.ui.base.asynchronousResultCodeMessage
import unnamed.ApiClient
import unnamed.LiveApi
import unnamed.ServiceFactory2

/**
 * On success this only sets unionState to true and does not keep the response.
 */
suspend fun SalaryDistributionModel.applyReceiveDetailKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    asynchronousResultCodeMessage(
        "applyReceiveDetail",
        apiCall = {
            val headers = ApiClient.headerMap
            val api = ServiceFactory2.getApi() as LiveApi
            api.applyReceiveDetail(params, sgHeader)
        },
        onSuccess = {
            unionState.value = true
        }
    )
}

/**
 * The optional success callback receives the same proxy list that is then stored in errorState,
 * and it runs before errorState is updated.
 */
suspend fun SalaryDistributionModel.getProxyKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>,
    success: ((List<ProxyBeanSeed>?) -> Unit)?
) {
    asynchronousResultCodeMessage(
        "getProxy",
        apiCall = {
            val headers = ApiClient.headerMap
            val api = ServiceFactory2.getApi() as LiveApi
            api.getProxyList(params, sgHeader)
        },
        onSuccess = {
            success?.invoke(it)
            errorState.value = it
        }
    )
}

suspend fun SalaryDistributionModel.mySalaryPayConfigKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    asynchronousResultCodeMessage(
        "mySalaryPayConfig",
        apiCall = {
            val headers = ApiClient.headerMap
            val api = ServiceFactory2.getApi() as LiveApi
            api.getMySalaryPayConfig(params, sgHeader)
        },
        onSuccess = {
            bannerState.value = it
        }
    )
}

/**
 * Keeps the whole response in receiveChannels and publishes only its countries, so a null response
 * leaves salaryConfigState null.
 */
suspend fun SalaryDistributionModel.receiveChannelsKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    asynchronousResultCodeMessage(
        "getCountryAndPayment",
        apiCall = {
            val headers = ApiClient.headerMap
            val api = ServiceFactory2.getApi() as LiveApi
            api.getReceiveChannels(params, sgHeader)
        },
        onSuccess = {
            receiveChannels = it
            salaryConfigState.value = it?.countries
        }
    )
}

/**
 * Uses the same tag as receiveChannelsKiwi, and its result goes into memberState.
 */
suspend fun SalaryDistributionModel.receiveDetailStatusKiwi(
    params: Map<String, String>,
    sgHeader: Map<String, String>
) {
    asynchronousResultCodeMessage(
        "getCountryAndPayment",
        apiCall = {
            val headers = ApiClient.headerMap
            val api = ServiceFactory2.getApi() as LiveApi
            api.getReceiveDetailStatus(params, sgHeader)
        },
        onSuccess = {
            memberState.value = it
        }
    )
}
