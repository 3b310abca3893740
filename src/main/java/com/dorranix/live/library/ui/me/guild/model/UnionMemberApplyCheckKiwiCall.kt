/*
 * Runs the member-apply check by giving the view model's executeAction the key
 * "unionMemberApplyCheck", a request lambda and a success lambda.
 */
package com.dorranix.live.library.ui.me.guild.model

import com.dorranix.live.ui.base.executeAction
import kotlinx.coroutines.CoroutineScope

/**
 * 检查用户是否申请过该家族
 */
class UnionMemberApplyCheckKiwiCall(
    private val viewModel: GuildViewModel,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
) {
    /**
     * Created lazily, so repeated invokes reuse the same request and handler objects.
     */
    private val request by lazy {
        UnionMemberApplyCheckKiwiRequest(params, sgHeader)
    }
    private val onSuccess by lazy {
        UnionMemberApplyCheckKiwiOnSuccess(viewModel)
    }
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.executeAction("unionMemberApplyCheck", { request() }, { onSuccess() })
    }
}
