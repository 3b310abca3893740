package com.dorranix.live.v2.business.repository.networkapi

/**
 * The enter-room popup's requests (showEnterRoomInfoMango, hitEnterRoomMango).
 */
class NetworkApi
