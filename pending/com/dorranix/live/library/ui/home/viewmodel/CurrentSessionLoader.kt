package com.dorranix.live.library.ui.home.viewmodel

import unnamed.ActionCallable
import unnamed.HomeRelatedSession
import unnamed.RoomKeyFactory

/**
 * Returns whatever latestSession gives on the receiver, including null.
 */
internal class CurrentSessionLoader(private val receiver: RoomKeyFactory) : ActionCallable {
    override fun invoke(): HomeRelatedSession? {
        return receiver.latestSession()
    }

}
