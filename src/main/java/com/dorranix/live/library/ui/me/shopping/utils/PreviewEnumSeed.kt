/*
 * Five preview states, each a plain constant with no attached value.
 */
package com.dorranix.live.library.ui.me.shopping.utils

enum class PreviewEnumSeed {
    BUY,
    I_WANT_IT,
    ACTIVITY,
    VIEW,
    HIDE
}
