/*
 * Holds a config version, a string value and an action URL.
 */
package com.dorranix.live.core.reddot

import java.io.Serializable

data class CpRoomInfo(var config_version: Int = 0, var config_value: String? = null, var actUrl: String? = null) : Serializable {

    /**
     * Compares the same three fields that the generated data-class equals would compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpRoomInfo) return false

        if (config_version != other.config_version) return false
        if (config_value != other.config_value) return false
        if (actUrl != other.actUrl) return false

        return true
    }

    /**
     * Null fields add 0, so version 1 with both strings null gives 1, then 31, then 961.
     */
    override fun hashCode(): Int {
        var result = config_version.hashCode()
        result = 31 * result + (config_value?.hashCode() ?: 0)
        result = 31 * result + (actUrl?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * A fixed serialVersionUID stops Java serialization from deriving one from the class
         * shape.
         */
        private const val serialVersionUID = -8142274351062937619L
    }
}
