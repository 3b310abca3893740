package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView

/** The views of layout fragment_sounds_strawberry: voice enhancer, voice changer and sound quality. */
class FragmentSoundsStrawberryBinding(
    @JvmField val root: NestedScrollView,
    @JvmField val imgEnhanceVoice: AppCompatImageView,
    @JvmField val imgSoundInfo: AppCompatImageView,
    @JvmField val ivVoiceChangerGirl: AppCompatImageView,
    @JvmField val ivVoiceChangerOriginal: AppCompatImageView,
    @JvmField val ivVoiceChangerYouth: AppCompatImageView,
    @JvmField val llEnhanceVoice: LinearLayout,
    @JvmField val lyVoiceChangerGirl: LinearLayout,
    @JvmField val lyVoiceChangerOriginal: LinearLayout,
    @JvmField val lyVoiceChangerYouth: LinearLayout,
    @JvmField val tvHigh: TextView,
    @JvmField val tvNormal: TextView,
    @JvmField val tvUltraHigh: TextView,
    @JvmField val tvVoiceChangerGirl: AppCompatTextView,
    @JvmField val tvVoiceChangerOriginal: AppCompatTextView,
    @JvmField val tvVoiceChangerYouth: AppCompatTextView,
)
