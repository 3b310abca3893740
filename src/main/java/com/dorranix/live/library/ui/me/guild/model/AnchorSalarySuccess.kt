/*
 * Takes a successful anchorSalary result and stores the whole AnchorSalaryBeanSeed in
 * viewModel.unionMemberApplyListLiveData through setValue.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryBeanSeed

internal class AnchorSalarySuccess(private val viewModel: GuildViewModel) : suspend (AnchorSalaryBeanSeed) -> Unit {
    override suspend fun invoke(list: AnchorSalaryBeanSeed) {
        viewModel.unionMemberApplyListLiveData.setValue(list)
    }
}
