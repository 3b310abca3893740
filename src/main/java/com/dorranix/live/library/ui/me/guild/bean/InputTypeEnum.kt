/*
 * Lists three kinds of input: text, phone and email.
 */
package com.dorranix.live.library.ui.me.guild.bean

enum class InputTypeEnum {
    TEXT,
    PHONE,
    EMAIL,
}
