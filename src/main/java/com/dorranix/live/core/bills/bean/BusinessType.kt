/*
 * Gives each billing business kind a fixed integer code: 101, 102 or 103.
 */
package com.dorranix.live.core.bills.bean

enum class BusinessType(val value: Int) {
    COIN(101),
    BY_AGENT(102),
    CASH(103)
}
