/*
 * Lists the four login methods; each has a lowercase string stored as its last-login type.
 */
package com.dorranix.live.library.ui.login

enum class LastLoginEnum(val lastLoginType: String) {
    /**
     * 脸书登陆
     */
    FACEBOOK("facebook"),

    /**
     * 谷歌登陆
     */
    GOOGLE("google"),

    /**
     * 手机号登陆
     */
    SMS("sms"),

    /**
     * id登陆
     */
    ID("id"),
}
