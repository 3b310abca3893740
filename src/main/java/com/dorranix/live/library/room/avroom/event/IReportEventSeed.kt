package com.dorranix.live.library.room.avroom.event

import java.io.Serializable

/**
 * 描述：房间操作中的举报和查看用户信息基类
 */

abstract class IReportEventSeed (val reportedUid: Long) : Serializable
