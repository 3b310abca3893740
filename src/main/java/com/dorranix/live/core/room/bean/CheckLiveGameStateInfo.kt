/*
 * Holds one live game's ids, room, icon and numeric status, nested in CheckLiveGameOpenInfo.
 */
package com.dorranix.live.core.room.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckLiveGameStateInfo(
    val gameId: String?,
    val companyId: String?,
    val roomUid: String?,
    @SerializedName(value = "icon", alternate = ["gameIcon"])
    val icon: String?,
    val status: Int?
) : Serializable {
    companion object {
        private const val serialVersionUID = -7065548103411126831L
    }
}
