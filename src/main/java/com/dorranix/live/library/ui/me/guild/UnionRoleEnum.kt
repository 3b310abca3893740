package com.dorranix.live.library.ui.me.guild

/**
 * 公会角色
 */
enum class UnionRoleEnum(val role: Int) {

    /**
     * 会长
     */
    GUILD_PRESIDENT_Lemon(1),

    /**
     * 经纪人
     */
    AGENCY_ADMINSTRATOR_Lemon(3),

    /**
     * 公会成员
     */
    AGENCY_MEMBERS_Lemon(2),
}
