package com.dorranix.live.v2.business.repository.networkapi

/**
 * The VIP privacy switches' requests (modifyOpenInvisibleLychee, modifyForbiddenFollowLychee).
 */
class PrivilegeRepository
