/*
 * Gson type token for reading a list of HomeRoomInfo.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class FragmentListToken : TypeToken<List<HomeRoomInfo>>()
