/*
 * Holds only an enum of two cache kinds, a default one and a file one.
 */
package com.dorranix.live.utils

object EvaCache {
    enum class TypeOlive {
        DEFAULT_Olive, FILE_Olive
    }
}
