package com.dorranix.live.v2.business.ui.commonpage.vip.privilegessetting

import unnamed.CompletionListener

/** The privileges page's binding handler: onComplete closes the page. */
class PrivilegeEventHandler(private val activity: MemberPrivilegesActivityApple) : CompletionListener {
    override fun onComplete() {
        activity.finish()
    }
}
