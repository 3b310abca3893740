/*
 * Hosts one store sales page chosen by a store type. onCreate reads storeType from the arguments;
 * onViewCreated, which runs later, uses it to pick one of four child fragments, gives that child
 * the SELL ordinal as storeShowType and adds it under a fixed tag. Because the child manager
 * restores tagged children after recreation, the tag check keeps a second copy from being added.
 * When the page becomes visible it posts a ChildUpdateEvent with the same storeType.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.dorranix.live.R
import com.dorranix.live.library.ui.me.shopping.fragment.HeadwearFragment
import com.dorranix.live.library.ui.me.shopping.fragment.StoreEnteryFragment
import com.dorranix.live.library.ui.me.shopping.fragment.UniqueIdStoreFragment
import com.dorranix.live.library.ui.me.shopping.fragment.VehicleStoreFragment
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed

class StoreFragment : Fragment() {

    /**
     * Holds a StoreTypeSeed ordinal; it stays 0 when there are no arguments or the key is absent.
     */
    var storeType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            storeType = bundle.getInt("storeType", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_store_kiwi, container, false) as FrameLayout
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored child already sits in the container, so adding again would stack a duplicate
        // over it.
        if (childFragmentManager.findFragmentByTag("store_sell_content") != null)return


        val showType = StoreShowTypeSeed.SELL.ordinal
        // Any value matching none of the three ordinals falls through to the vehicle store.
        val sellFragment: Fragment = when (storeType) {
            StoreTypeSeed.HEADWEAR.ordinal -> {
                HeadwearFragment().apply {
                    arguments = Bundle().apply { putInt("storeShowType", showType) }
                }
            }

            StoreTypeSeed.ENTERY.ordinal -> {
                StoreEnteryFragment().apply {
                    arguments = Bundle().apply { putInt("storeShowType", showType) }
                }
            }

            StoreTypeSeed.UNIQUEID.ordinal -> {
                UniqueIdStoreFragment().apply {
                    arguments = Bundle().apply { putInt("storeShowType", showType) }
                }
            }

            else -> {
                VehicleStoreFragment().apply {
                    arguments = Bundle().apply { putInt("storeShowType", showType) }
                }
            }
        }

        val nc = childFragmentManager.beginTransaction()
        nc.add(R.id.viewpager, sellFragment, "store_sell_content")
        nc.commit()


    }

    /**
     * Posts only when the page is visible and attached, so no event is sent before the fragment is
     * added.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isAdded) {
            EventBus.getDefault().post(ChildUpdateEvent(storeType))
        }
    }



}
