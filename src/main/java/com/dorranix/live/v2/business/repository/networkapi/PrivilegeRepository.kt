package com.dorranix.live.v2.business.repository.networkapi

/**
 * The VIP privacy switches' requests (modifyOpenInvisible, modifyForbiddenFollow).
 */
class PrivilegeRepository
