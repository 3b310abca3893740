/*
 * Sends the current loadingFlag to the follow-privilege endpoint and passes the same 0 or 1 to the
 * callback, so a failure can restore it.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting

import com.dorranix.live.v2.business.repository.networkapi.PrivilegeRepository
import com.dorranix.live.v2.business.repository.networkapi.modifyForbiddenFollow
import unnamed.EncourageViewModel

class ModifyForbiddenFollowLambda(
    private val viewModel: EncourageViewModel
) {
    suspend operator fun invoke() {
        // A null or false flag sends 0. lazyData must hold a PrivilegeRepository, because null or
        // any other type makes the cast below throw.
        val isInvisible = viewModel.loadingFlag.value == true
        (viewModel.lazyData.value as PrivilegeRepository).modifyForbiddenFollow(
            if (isInvisible) 1 else 0,
            ModifyForbiddenFollowCallback(viewModel, if (isInvisible) 1 else 0)
        )
    }
}
