/*
 * Returns whatever receiver.latestSession() gives on each call, with no caching of its own.
 */
package com.dorranix.live.library.ui.home.viewmodel

import unnamed.HomeRelatedSession
import unnamed.RoomKeyFactory
import unnamed.ValueProvider3

internal class CurrentSessionLoader(private val receiver: RoomKeyFactory) : ValueProvider3 {
    override fun invoke(): HomeRelatedSession? {
        return receiver.latestSession()
    }

}
