package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Holds the API services built so far, by interface. */
object ServiceCache {
    @JvmField
    val services: MutableMap<Class<*>, Any> = ConcurrentHashMap()
}
