package unnamed

/** Argument keys the guild pages hand to the pages they open. */
object Constant {
    /** The guild's data (GuildInfoResponse.data). */
    const val GUILD_DATA = "guildData"

    /** Which entry opened the page. */
    const val PARAM = "param"

    /** The whole guild response, under the key the guild pages read it from. */
    const val GUILD_DETAIL = "guildBean"
}
