/*
 * Passes the observed state's expire flag, or an empty string when absent, to
 * modifyForbiddenFollow.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.vipexpired

import unnamed.AudienceViewModel

suspend fun AudienceViewModel.modifyForbiddenFollowPepino() {
    lazyState.value.modifyForbiddenFollow(observableState.value?.expireFlag ?: "")
}
