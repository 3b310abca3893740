package com.dorranix.live.library.ui.widget

/**
 * 身份标识
 */
enum class IdentityTagEnum(val type: Int) {
    /**
     *官方标识
     */
    OFFICIAL_LABEL(1),

    /**
     * 官方代理标识
     */
    OFFICIAL_AGENT_LABEL(2),

    /**
     * 公会法人标识
     */
    GUILD_PROXY_TAG(3),

    /**
     * 公会标
     */
    GUILD_TAG(4),
}
