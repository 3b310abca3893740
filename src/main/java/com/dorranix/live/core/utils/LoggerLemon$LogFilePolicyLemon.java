/*
 * Picks whether log output is written to a file and, if so, whether a new file starts each day or
 * at each app launch.
 */
package com.dorranix.live.core.utils;

public enum LoggerLemon$LogFilePolicyLemon {

    /**
     * 不输出日志到文件
     */
    NoLogFile,

    /**
     * 每天新一个文件
     */
    PerDay,
    /**
     * 每次App启动都新一个文件
     */
    PerLaunch

}
