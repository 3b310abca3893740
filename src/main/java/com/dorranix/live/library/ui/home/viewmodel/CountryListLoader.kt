package com.dorranix.live.library.ui.home.viewmodel

import com.dorranix.live.core.home.CountryListBean
import unnamed.ValueProvider3
import unnamed.UserIdStore

internal class CountryListLoader(private val receiver: UserIdStore) : ValueProvider3 {
    override fun invoke(): CountryListBean? {
        synchronized(receiver) {
            // Nothing to load until the store is ready and a user id is known
            if (!UserIdStore.enabled || UserIdStore.userIdState.value == null) {
                return null
            }
            // Any exception from the request becomes null, the same result as when the store is
            // not ready or no user id is known.
            return try {
                UserIdStore.createCountryDao().getCountryList()
            } catch (e: Exception) {
                null
            }
        }
    }

}
