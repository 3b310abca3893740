package unnamed

import com.google.gson.reflect.TypeToken

import com.dorranix.live.pick.CountrySeed

/**
 * Type token for a list of [CountrySeed].
 */
class CountrySeedListType : TypeToken<MutableList<CountrySeed>>()
