/*
 * Handles a guild info response for SearchGuildListActivityMango. Errors and non-200 codes show a
 * toast and leave the activity open. On success it opens the guild home when guildStatus is 1, or
 * starts AnchorApplyActivityFig with applyStatus when the member status is 1, and then finishes
 * the activity.
 */
package unnamed

import android.content.Intent
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.library.ui.me.guild.activity.AnchorApplyActivityFig
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildListActivityMango

class GuildApplyCallback(private val activity: SearchGuildListActivityMango) : OkHttpManagerCherry.ResponseCallback<GuildInfoResponse>() {
    override fun onError(e: Exception) {
        ToastUtil.showToast(e.message)
    }

    override fun onResponse(response: GuildInfoResponse?) {
        if (response == null || response.code != 200) {
            ToastUtil.showToast(response?.message ?: "")
            return
        }
        val data = response.data
        if (data != null) {
            if (data.guildStatus == 1) {
                val defaultFlag: Int = MyGuildHomeV2Activity.DEFAULT_FLAG
                GuildHomeLauncher.openGuildHome(activity, response)
            } else {
                val member = data.memberInfo
                // A missing member counts as -1, so no screen opens but the activity still
                // finishes.
                val applyType = member?.status ?: -1
                if (applyType == 1) {
                    val intent = Intent(activity, AnchorApplyActivityFig::class.java).apply {
                        putExtra("applyStatus", applyType)
                    }
                    activity.startActivity(intent)
                }
            }
        }
        activity.finish()
    }
}
