package com.dorranix.live.v2.business.repository.networkapi

/** The VIP purchase requests; buyVipBlueberry and fetchMemberDescBlueberry are its calls. */
class OpenMemberRepositoryBlueberry
