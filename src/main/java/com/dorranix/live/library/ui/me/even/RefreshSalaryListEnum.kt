/*
 * Ties the salary list's record, pending and processed views to the codes 1, 2 and 3.
 */
package com.dorranix.live.library.ui.me.even

enum class RefreshSalaryListEnum(val type: Int){
    /**
     * 记录
     */
    Record_Orange(1),
    /**
     * 入账
     */
    Pending_Orange(2),
    /**
     * 已入账
     */
    Processed_Orange(3),
}
