package unnamed

import androidx.fragment.app.Fragment
import java.util.Collections
import java.util.WeakHashMap

/** The message container fragments whose views exist now; a fragment is held only weakly. */
object FragmentRegistry {
    private val fragments: MutableSet<Fragment> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun register(fragment: Fragment) {
        fragments.add(fragment)
    }

    @JvmStatic
    fun unregister(fragment: Fragment) {
        fragments.remove(fragment)
    }
}
