/*
 * Wraps a non-null, mutable list of uid values so it can be serialized.
 */
package com.dorranix.live.core.reddot

import java.io.Serializable

data class ConfigValueSeed(
        val uid: MutableList<Long>
) : Serializable
