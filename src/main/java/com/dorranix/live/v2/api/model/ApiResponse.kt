package com.dorranix.live.v2.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 通用 API 返回体
 * 字段约定：
 *  - code: 业务码，200 视为成功
 *  - message: 提示文本，可空
 *  - setting_version: 设置版本号
 *  - ts: 时间戳
 *  - data: 业务载荷，可空
 */
data class ApiResponse<T>(
    val code: Int = UNKNOWN_CODE,
    val message: String? = "",
    @SerializedName("setting_version") val settingVersion: Int = 0,
    val ts: Long = 0L,
    val data: T? = null,
) : Serializable {
    companion object {
        const val SUCCESS_CODE = 200
        /**
         * A response without a code keeps -1, so isSuccessful() is false.
         */
        const val UNKNOWN_CODE = -1
        /**
         * Fixed value, so the serialized form does not depend on a computed class hash.
         */
        private const val serialVersionUID = -5371965638756452110L
    }

    fun isSuccessful() = code == SUCCESS_CODE
}
