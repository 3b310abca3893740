package com.dorranix.live.v2.business.repository.networkapi

/** The VIP purchase requests; buyVipBlueberry and fetchMemberDesc are its calls. */
class OpenMemberRepository
