/*
 * Log severity levels, declared from the most detailed to the most serious, so a higher ordinal
 * means a more severe level.
 */
package com.dorranix.live.core.utils;

public enum LoggerLemon$LogLevelLemon {
    /**
     * 最冗余的细节
     */
    Verbose,

    Debug,

    /**
     * 一般细节信息
     */
    Info,

    /**
     * 可恢复的小问题
     */
    Warn,

    /**
     * 遭遇严重和不可恢复的问题
     */
    Error
}
