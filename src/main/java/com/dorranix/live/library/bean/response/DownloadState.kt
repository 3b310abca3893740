package com.dorranix.live.library.bean.response

/**
 * 底座下载状态
 */
enum class DownloadState(val type: Int) {
    /** 未下载  */
    NOT_DOWNLOADED(0),

    /** 下载中  */
    DOWNLOADING(1),

    /** 已下载  */
    DOWNLOADED(2);
}
