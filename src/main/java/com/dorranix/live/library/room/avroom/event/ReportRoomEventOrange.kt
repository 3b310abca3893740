/*
 * Serializable report event that holds the reported user's uid and passes it unchanged to
 * IReportEventSeed.
 */
package com.dorranix.live.library.room.avroom.event

class ReportRoomEventOrange(reportedUid: Long) : IReportEventSeed(reportedUid)
