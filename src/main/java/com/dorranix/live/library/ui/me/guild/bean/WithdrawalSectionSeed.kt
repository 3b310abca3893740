/*
 * Wraps either a header string or a RecordBeanSeed item as one sectioned-list entry.
 */
package com.dorranix.live.library.ui.me.guild.bean

import com.chad.library.adapter.base.entity.SectionEntity

class WithdrawalSectionSeed : SectionEntity<RecordBeanSeed> {
    constructor(header:String):super(true,header)

    constructor(data:RecordBeanSeed):super(data)
}
