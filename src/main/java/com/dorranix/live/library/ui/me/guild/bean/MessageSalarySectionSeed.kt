/*
 * Wraps either a header string or one AuditSeed as a section entry for a multi-type list adapter,
 * so headers and items can share one list.
 */
package com.dorranix.live.library.ui.me.guild.bean

import com.chad.library.adapter.base.entity.SectionMultiEntity

class MessageSalarySectionSeed : SectionMultiEntity<AuditSeed> {

    constructor(header: String) : super(true, header)

    constructor(audit: AuditSeed) : super(audit)

    override fun getItemType(): Int {
        return if (isHeader) {
            HEADER_TYPE
        } else {
            // A header reports HEADER_TYPE; a missing item falls back to type 0.
            t?.itemType ?: 0
        }
    }

    companion object {
        const val HEADER_TYPE = 0x111
    }

}
