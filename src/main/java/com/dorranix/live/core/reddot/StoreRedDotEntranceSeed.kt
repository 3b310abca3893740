/*
 * Pairs config_version, which defaults to 0, with a nullable config_value. toString prints a null
 * value as 'null'.
 */
package com.dorranix.live.core.reddot

import java.io.Serializable

class StoreRedDotEntranceSeed : Serializable {
    //版本
    var config_version = 0

    var config_value: String? = null

    override fun toString(): String {
        return "StoreRedDotEntrance{" +
                "config_version=" + config_version +
                ", config_value='" + config_value + '\'' +
                '}'
    }
}
