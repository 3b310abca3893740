/*
 * A serializable report reason that holds an id, a description text and a selected flag.
 */
package com.dorranix.live.ui.page.report

import java.io.Serializable

data class ReportInfoBeanSeed(
    var id: Int,
    var desc: String,    // 描述
    var isSelect: Boolean // 是否选中
) : Serializable {

    companion object {
        private const val serialVersionUID = 8334411168071760271L
    }
}
