package unnamed

import com.dorranix.live.pick.CountrySeed

/**
 * Type token for a list of [CountrySeed].
 */
class CountrySeedListType : TypeToken2<MutableList<CountrySeed>>()
