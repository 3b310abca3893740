/*
 * Shows three toggle icons for entry, gift and vehicle effects in a room's "more" panel.
 * onCreateView inflates the layout by hand and binds the three required ImageViews. onViewCreated
 * then reads the saved on/off state from ConfigCache preferences, picks the open or close drawable
 * for each icon, and attaches one EffectClickListener per icon. The three boolean fields hold the
 * state read there and default to on.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.dorranix.live.R

class RoomMoreEffectsFragment : BaseFragment() {

    /**
     * This is null before onCreateView and again after onDestroy, which is why every use below
     * goes through safe calls.
     */
    var binding: FragmentEffectAppleBinding? = null

    var carEffectsOn = true

    var giftEffectsOn = true

    var entryEffectsOn = true

    /**
     * Returns 0 because onCreateView is overridden and inflates fragment_effect_apple directly.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_effect_apple, group, false)
        // i always holds the ID currently being looked up, so the message below names the first
        // view that is missing.
        var i = R.id.img_entry_effect
        val imgEntryEffect = ViewFinder.findChildViewById(R.id.img_entry_effect, view) as ImageView?
        if (imgEntryEffect != null) {
            i = R.id.img_gift_effect
            val imgGiftEffect = ViewFinder.findChildViewById(R.id.img_gift_effect, view) as ImageView?
            if (imgGiftEffect != null) {
                i = R.id.img_vehicle_effect
                val imgVehicleEffect = ViewFinder.findChildViewById(R.id.img_vehicle_effect, view) as ImageView?
                if (imgVehicleEffect != null) {
                    // The binding is only built once all three views are found, and the root is
                    // cast to FrameLayout for it.
                    binding = FragmentEffectAppleBinding(view as FrameLayout, imgEntryEffect, imgGiftEffect, imgVehicleEffect)
                    return view
                }
            }
        }
        // This is reached only when a lookup above returned null. The resource name of the missing
        // ID is put into the message, and null is returned after it.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(i))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Each missing preference counts as on, so a fresh install shows all three icons as open.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // vehicle effect
        carEffectsOn = ConfigCache.getInstance("").prefs.getBoolean("isCarEffects", true)
        // gift effect
        giftEffectsOn = ConfigCache.getInstance("").prefs.getBoolean("isGiftEffects", true)
        // banner effect
        ConfigCache.getInstance("").prefs.getBoolean("isBannerEffects", true)
        // entry effect
        entryEffectsOn = ConfigCache.getInstance("").prefs.getBoolean("isEntryEffects", true)

        val currentBinding = binding
        // Each icon reflects its own flag. For example, isEntryEffects=false selects the entry
        // "close" drawable.
        if (entryEffectsOn) {
            currentBinding?.entryEffect?.setImageResource(R.drawable.ic_room_more_item_entry_effects_open)
        } else {
            currentBinding?.entryEffect?.setImageResource(R.drawable.ic_room_more_item_entry_effects_close)
        }
        if (giftEffectsOn) {
            binding?.giftEffect?.setImageResource(R.drawable.ic_room_more_item_gift_effects_open)
        } else {
            binding?.giftEffect?.setImageResource(R.drawable.ic_room_more_item_gift_effects_close)
        }
        if (carEffectsOn) {
            binding?.vehicleEffect?.setImageResource(R.drawable.ic_room_more_item_vehicle_effects_open)
        } else {
            binding?.vehicleEffect?.setImageResource(R.drawable.ic_room_more_item_vehicle_effects_close)
        }

        // entry effect
        binding?.entryEffect?.setOnClickListener(EffectClickListener(this, 0))
        // gift effect
        binding?.giftEffect?.setOnClickListener(EffectClickListener(this, 1))
        // vehicle effect
        binding?.vehicleEffect?.setOnClickListener(EffectClickListener(this, 2))
    }
}
