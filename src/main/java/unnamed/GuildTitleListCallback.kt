/*
 * Fills a guild user card dialog's title row from a title-list response, and ignores errors. It
 * keeps titles with a positive id, prefers those worn in slots 1 to 4 in slot order, and passes
 * their ids to the dialog's title container.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.title.UserTitleBean
import com.dorranix.live.data.bean.title.UserTitleRspBean
import com.dorranix.live.library.ui.me.guild.dialog.GuildUserInfoCardDialog

class GuildTitleListCallback(val guildDialog: GuildUserInfoCardDialog) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserTitleRspBean>>() {
    override fun onError(e: Exception?) {

    }

    override fun onResponse(response: ServiceResultOrange<UserTitleRspBean>?) {
        // The visibility check skips view updates when the dialog was hidden before the response
        // arrived.
        if (response != null && response.isSuccessOrange && guildDialog.isVisible) {
            val validTitles: List<UserTitleBean> = response.data?.list.orEmpty()
                .filter { it.titleId > 0 }
            val wornTitles = validTitles
                .filter { it.wearSeq in 1..4 }
                .sortedWith(compareBy { it.wearSeq })
            // Prefer the titles worn in slots 1-4; otherwise fall back to every valid title
            val titleList = if (wornTitles.isEmpty()) validTitles else wornTitles
            titleList.map { it.titleId }.let { keys ->
                guildDialog.viewBinding?.run { userTitlesContainer.setItemCounts(ArrayList(keys)) }
            }
        }
    }
}
