/*
 * Captures the full generic type InitInfoSeed as a Gson TypeToken subclass.
 */
package unnamed

import com.google.gson.reflect.TypeToken

import com.dorranix.live.core.initial.InitInfoSeed

class InitInfoStore : TypeToken<InitInfoSeed>() {}
