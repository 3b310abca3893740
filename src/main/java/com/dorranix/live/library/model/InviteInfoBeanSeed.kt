/*
 * Holds a user's invite data: uid, invite code, number invited and gold, all integers that default
 * to zero.
 */
package com.dorranix.live.library.model

import java.io.Serializable

class InviteInfoBeanSeed : Serializable {

    var uid: Int = 0

    var inviteCode: Int = 0

    var invitedNum: Int = 0

    var gold: Int = 0

    companion object {
        private const val serialVersionUID: Long = 1821856293960741634
    }
}
