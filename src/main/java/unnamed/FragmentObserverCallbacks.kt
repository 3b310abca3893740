/*
 * Feeds an observed value to the adapter of one of three store fragments, chosen by kind when the
 * callback is built. invoke casts the fragment to the class that kind expects, and a mismatch
 * throws ClassCastException. A value that is not a list also throws, but element types go
 * unchecked, and null passes through to setNewData. A kind other than 0, 7 or 8 matches no branch
 * and does nothing.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.dorranix.live.data.bean.StoreGifSectionSeed
import com.dorranix.live.data.bean.StoreGiftListBeanSeed
import com.dorranix.live.library.ui.me.shopping.fragment.HeadwearFragment
import com.dorranix.live.library.ui.me.shopping.fragment.MineEnteryFragment
import com.dorranix.live.library.ui.me.shopping.fragment.MineHeadwearFragment

/**
 * Hands a store tab's observed list to its adapter: kind 0 HeadwearFragment (StoreViewModel.sections),
 * 7 MineEnteryFragment and 8 MineHeadwearFragment (StoreViewModel.resultData, the user's own items).
 */
class FragmentObserverCallbacks(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (fragment as HeadwearFragment).headwearAdapterCherry.setNewData(value as MutableList<StoreGifSectionSeed>?)
            7 -> (fragment as MineEnteryFragment).enteryAdapterCherry.setNewData(value as MutableList<StoreGiftListBeanSeed>?)
            8 -> (fragment as MineHeadwearFragment).headwearAdapterCherry.setNewData(value as MutableList<StoreGiftListBeanSeed>?)
        }
    }
}
