package unnamed

import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType

/** Happy bag records are loading; loadType tells a first load from a refresh or a next page. */
class LoadingState2(@JvmField val loadType: UserHappyBagRecordsLoadType) : HappyBagRecordsState()

/** The records held after a load, the total the list may reach, and whether more pages follow. */
class RecordsLoadedState(
    @JvmField val loadType: UserHappyBagRecordsLoadType,
    @JvmField val records: List<HappyBagRecordItem>,
    @JvmField val total: Long,
    @JvmField val hasMore: Boolean,
) : HappyBagRecordsState()
