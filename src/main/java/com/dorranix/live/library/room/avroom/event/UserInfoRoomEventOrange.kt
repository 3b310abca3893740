/*
 * Serializable user-info event that holds the target uid and passes it unchanged to
 * IReportEventSeed.
 */
package com.dorranix.live.library.room.avroom.event

class UserInfoRoomEventOrange(reportedUid: Long) : IReportEventSeed(reportedUid)
