package unnamed

import android.os.Bundle
import java.io.Serializable

/** Reads a Serializable argument, or null when the bundle or the key is missing. */
object BundleUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getSerializableCompat(bundle: Bundle?, key: String): Serializable? = bundle?.getSerializable(key)
}
