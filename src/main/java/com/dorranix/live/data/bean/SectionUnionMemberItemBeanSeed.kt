/*
 * Lets one sectioned list mix header rows and union-member rows through SectionEntity.
 */
package com.dorranix.live.data.bean

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable

class SectionUnionMemberItemBeanSeed : SectionEntity<UnionMemberItemBeanSeed>, Serializable {

    /**
     * Builds a header row from the flag and its title text.
     */
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)

    /**
     * Builds a member row; the wrapped item may be null.
     */
    constructor(unionMemberItemBean: UnionMemberItemBeanSeed?) : super(unionMemberItemBean)

    companion object {
        private const val serialVersionUID = 8383174819760284977L
    }
}
