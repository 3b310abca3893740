package unnamed

import com.dorranix.live.core.user.bean.UserInfoSeed
import java.util.concurrent.ConcurrentHashMap

/** The latest profiles that the room's user card fetched or changed, by uid. */
object UserInfoCache {
    @JvmField
    val cache: MutableMap<Long, UserInfoSeed> = ConcurrentHashMap()

    @JvmStatic
    fun getUserInfo(uid: Long): UserInfoSeed? = cache[uid]
}
