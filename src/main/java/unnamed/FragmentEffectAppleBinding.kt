package unnamed

import android.widget.FrameLayout
import android.widget.ImageView

/** The views of layout fragment_effect_apple: the entry, gift and vehicle effect switches. */
class FragmentEffectAppleBinding(
    @JvmField val root: FrameLayout,
    @JvmField val entryEffect: ImageView,
    @JvmField val giftEffect: ImageView,
    @JvmField val vehicleEffect: ImageView,
)
