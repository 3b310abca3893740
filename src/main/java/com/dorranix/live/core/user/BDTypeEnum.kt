/*
 * Maps three user type constants to the integer codes 0, 1 and 2.
 */
package com.dorranix.live.core.user

enum class BDTypeEnum(
    var value: Int
) {
    NONE(0),
    CPO(1),
    BD(2);
}
