package unnamed

import android.view.View
import com.dorranix.live.R
import org.greenrobot.eventbus.EventBus

/**
 * The switches of the room's effects panel: kind 0 entry effects, 1 gift effects, 2 vehicle
 * effects. A tap flips the stored flag and the icon; turning gift or vehicle effects off clears the
 * ones on screen (the room page's IndexHolder 1 or 2).
 */
class EffectClickListener(
    @JvmField val fragment: RoomMoreEffectsFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = fragment.binding ?: return
        val on: Boolean
        when (kind) {
            0 -> {
                on = !fragment.entryEffectsOn
                fragment.entryEffectsOn = on
                ConfigCache.getInstance("").putBoolean2("isEntryEffects", on, false)
                binding.entryEffect.setImageResource(if (on) R.drawable.ic_room_more_item_entry_effects_open else R.drawable.ic_room_more_item_entry_effects_close)
            }
            1 -> {
                on = !fragment.giftEffectsOn
                fragment.giftEffectsOn = on
                ConfigCache.getInstance("").putBoolean2("isGiftEffects", on, false)
                binding.giftEffect.setImageResource(if (on) R.drawable.ic_room_more_item_gift_effects_open else R.drawable.ic_room_more_item_gift_effects_close)
                if (!on) EventBus.getDefault().post(IndexHolder(1))
            }
            else -> {
                on = !fragment.carEffectsOn
                fragment.carEffectsOn = on
                ConfigCache.getInstance("").putBoolean2("isCarEffects", on, false)
                binding.vehicleEffect.setImageResource(if (on) R.drawable.ic_room_more_item_vehicle_effects_open else R.drawable.ic_room_more_item_vehicle_effects_close)
                if (!on) EventBus.getDefault().post(IndexHolder(2))
            }
        }
    }
}
