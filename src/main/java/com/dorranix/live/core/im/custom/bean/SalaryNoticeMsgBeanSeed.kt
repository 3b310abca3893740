/*
 * Holds a salary notice for one member of a union, with salary amounts and an optional jump
 * target. It is Java-serializable, and jump is its only nullable field.
 */
package com.dorranix.live.core.im.custom.bean

import com.dorranix.live.data.bean.JumpObjectBeanSeed
import java.io.Serializable

data class SalaryNoticeMsgBeanSeed(
    val unionId: Long,
    val uid: Long,
    val totalSalary: Double,
    val charmSalary: Double,
    val diamondSalary: Double,
    val agentSalary: Double,
    val givedCharmSalary: Long,
    val giveMonth: String,
    val restSalary: Double,
    val isPresident: Boolean,
    val jump: JumpObjectBeanSeed?
): Serializable{
    companion object{
        /**
         * Fixed so stored serialized forms stay readable after edits.
         */
        private const val serialVersionUID = 8642365841608511797L
    }
}
