/*
 * Holds a nullable uid list whose setter is private, so outside code can only read it.
 */
package com.dorranix.live.core.reddot

import java.io.Serializable

class UidBeanSeed: Serializable {
    var uid:MutableList<Long>? = null
        private set
}
