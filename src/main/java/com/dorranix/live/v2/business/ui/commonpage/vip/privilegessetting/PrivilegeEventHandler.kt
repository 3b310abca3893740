package com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting

import unnamed.CompletionListener2

/** The privileges page's binding handler: onComplete closes the page. */
class PrivilegeEventHandler(private val activity: MemberPrivilegesActivityApple) : CompletionListener2 {
    override fun onComplete() {
        activity.finish()
    }
}
