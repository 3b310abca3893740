package unnamed

import com.dorranix.live.core.room.bean.RoomGamePanelInfoSeed

/**
 * The room games of /activityserv/play/list, kept after sign-in for the room's game panel and game
 * pages, and the texts of the room header's week flow.
 */
object GameConfigRepository {
    @Volatile
    private var games: List<RoomGamePanelInfoSeed> = emptyList()

    /** A missing list keeps the games loaded before. */
    @JvmStatic
    fun saveGameList(list: List<RoomGamePanelInfoSeed>?) {
        if (list != null) games = ArrayList(list)
    }

    @JvmStatic
    fun getGameList(): List<RoomGamePanelInfoSeed> = games

    @JvmStatic
    fun getGamePanelInfos(): List<RoomGamePanelInfoSeed> = games

    @JvmStatic
    fun getGames(): List<RoomGamePanelInfoSeed> = games

    /** 12345 gives "12,345". */
    @JvmStatic
    fun formatWeekFlow(weekFlow: Long): String = NumberFormatter.formatNumber(weekFlow)

    @JvmStatic
    fun formatFlowLevel(flowLevel: Int): String = flowLevel.toString()

    /** The floating windows that FloatingWindowInfoSaver stored ("floating_window_info"); empty before any. */
    @JvmStatic
    fun getFloatingWindowSeeds(): List<com.dorranix.live.data.bean.FloatingWindowBeanSeed> =
        (StateHolder2.getInstance(com.allevo.appframework.util.config.BasicConfig.getAppContextApple()).loadObject("floating_window_info") as? List<*>)
            ?.filterIsInstance<com.dorranix.live.data.bean.FloatingWindowBeanSeed>() ?: emptyList()

    /** The achievements that AchievementListSaver stored ("achieve_list_info"); empty before any. */
    @JvmStatic
    fun getAchievementList(): List<com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed> =
        (StateHolder2.getInstance(com.allevo.appframework.util.config.BasicConfig.getAppContextApple()).loadObject("achieve_list_info") as? List<*>)
            ?.filterIsInstance<com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed>() ?: emptyList()
}
