package com.dorranix.live.v2.business.repository.networkapi

/**
 * The enter-room popup's requests (showEnterRoomInfo, hitEnterRoom).
 */
class NetworkApi
