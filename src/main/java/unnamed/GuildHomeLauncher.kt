package unnamed

import android.content.Context
import android.content.Intent
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity

/** Opens the user's own guild page for a guild apply record, which that page reads as "guildBean". */
object GuildHomeLauncher {
    @JvmStatic
    fun openGuildHome(context: Context, response: GuildInfoResponse) {
        context.startActivity(Intent(context, MyGuildHomeV2Activity::class.java).putExtra("guildBean", response))
    }
}
