/*
 * Drives a room sound panel with voice changer choices (original, girl, youth) and sound quality
 * levels (normal, high, ultra high). onCreateView binds every child view by hand, and
 * onViewCreated wires the click handlers and replays the stored choices. Each apply method first
 * updates the selection UI through binding, then writes the value to SpUtils preferences, then
 * pushes it to the Agora RtcEngine if one exists. When binding is null, the UI step is skipped but
 * the value is still saved and applied.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView

import com.dorranix.live.R
import com.dorranix.live.ui.page.room.SoundQualityEnumSeed
import com.dorranix.live.ui.page.room.SoundVoiceChangerEnum

import io.agora.rtc2.RtcEngine

class RoomSoundFragment : BaseFragment() {
    @JvmField
    var binding: FragmentSoundsStrawberryBinding? = null

    /**
     * An int that matches no entry falls back to ORIGINAL, so an unknown stored value is replaced
     * by ORIGINAL's value when it is saved below.
     */
    fun applyVoiceChanger(voice: Int) {
        var currentVoice: SoundVoiceChangerEnum? = SoundVoiceChangerEnum.entries.find { it.voice == voice }

        if (currentVoice == null) currentVoice = SoundVoiceChangerEnum.ORIGINAL

        // At most one flag is true; the same flag drives both the icon and the label of each
        // option.
        val changer16 = currentVoice == SoundVoiceChangerEnum.ORIGINAL
        val changer15 = currentVoice == SoundVoiceChangerEnum.GIRL
        val changer17 = currentVoice == SoundVoiceChangerEnum.YOUTH

        binding?.apply {
            ivVoiceChangerOriginal.isSelected = changer16
            ivVoiceChangerGirl.isSelected = changer15
            ivVoiceChangerYouth.isSelected = changer17

            tvVoiceChangerOriginal.isSelected = changer16
            tvVoiceChangerGirl.isSelected = changer15
            tvVoiceChangerYouth.isSelected = changer17

        }

        // putInt takes the value first and the key second; the value is saved before the engine
        // check, so it persists even when no engine exists.
        SpUtils.getInstance("").putInt(currentVoice.voice, "room_voice_changer")

        RoomAudioHelper.getInstance()
        val preset = currentVoice.preset
        val rtcManager = AgoraRtcManager.getInstance()
        val engine: RtcEngine? = rtcManager.rtcEngine
        // Without an engine nothing reaches the audio path. Otherwise the audio effect preset is
        // set to 0 before the voice's conversion preset is applied.
        if (engine != null) {
            engine.setAudioEffectPreset(0)
            rtcManager.rtcEngine.setVoiceConversionPreset(preset)
        }
    }


    /**
     * All three buttons are enabled first, then only the chosen one is disabled, which marks it as
     * current and blocks re-clicking it. A quality matching no case leaves all three enabled,
     * saves nothing and leaves the engine untouched.
     */
    fun applySoundQuality(quality: Int) {

        binding?.apply {
            tvNormal.isEnabled = true
            tvHigh.isEnabled = true
            tvUltraHigh.isEnabled = true
        }

        when (quality) {
            // The three levels pass 3, 4 and 5 as the first argument of setAudioProfile, each with
            // the same second argument, 3.
            SoundQualityEnumSeed.NORMAL.quality -> {
                binding?.tvNormal?.isEnabled = false
                SpUtils.getInstance("").putInt(SoundQualityEnumSeed.NORMAL.quality, "room_sound_quality_v2")
                RoomAudioHelper.getInstance()
                val engine: RtcEngine? = AgoraRtcManager.getInstance().rtcEngine
                engine?.setAudioProfile(3, 3)
            }

            SoundQualityEnumSeed.HIGH.quality -> {
                binding?.tvHigh?.isEnabled = false
                SpUtils.getInstance("").putInt(SoundQualityEnumSeed.HIGH.quality, "room_sound_quality_v2")
                RoomAudioHelper.getInstance()
                val engine: RtcEngine? = AgoraRtcManager.getInstance().rtcEngine
                engine?.setAudioProfile(4, 3)
            }

            SoundQualityEnumSeed.ULTRA_HIGH.quality -> {
                binding?.tvUltraHigh?.isEnabled = false
                SpUtils.getInstance("").putInt(SoundQualityEnumSeed.ULTRA_HIGH.quality, "room_sound_quality_v2")
                RoomAudioHelper.getInstance()
                val engine: RtcEngine? = AgoraRtcManager.getInstance().rtcEngine
                engine?.setAudioProfile(5, 3)
            }
        }
    }

    /**
     * Returns 0 because onCreateView is overridden below and inflates its layout directly.
     */
    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sounds_strawberry, container, false)
        // Looks up every required child; on the first missing one, id still holds its resource id
        var id = R.id.img_enhance_voice
        // A return@bind leaves the labelled block and falls through to the error below, while the
        // non-local return at the end exits onCreateView with the bound root. Example: if tv_High
        // is absent, id is R.id.tv_High when the error message is built.
        run bind@{
            val imgEnhanceVoice = ViewFinder.findChildViewById(R.id.img_enhance_voice, view) as AppCompatImageView? ?: return@bind
            id = R.id.img_sound_info
            val imgSoundInfo = ViewFinder.findChildViewById(R.id.img_sound_info, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_voice_changer_girl
            val ivVoiceChangerGirl = ViewFinder.findChildViewById(R.id.iv_voice_changer_girl, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_voice_changer_original
            val ivVoiceChangerOriginal = ViewFinder.findChildViewById(R.id.iv_voice_changer_original, view) as AppCompatImageView? ?: return@bind
            id = R.id.iv_voice_changer_youth
            val ivVoiceChangerYouth = ViewFinder.findChildViewById(R.id.iv_voice_changer_youth, view) as AppCompatImageView? ?: return@bind
            id = R.id.ll_Enhance_voice
            val llEnhanceVoice = ViewFinder.findChildViewById(R.id.ll_Enhance_voice, view) as LinearLayout? ?: return@bind
            id = R.id.ly_voice_changer_girl
            val lyVoiceChangerGirl = ViewFinder.findChildViewById(R.id.ly_voice_changer_girl, view) as LinearLayout? ?: return@bind
            id = R.id.ly_voice_changer_original
            val lyVoiceChangerOriginal = ViewFinder.findChildViewById(R.id.ly_voice_changer_original, view) as LinearLayout? ?: return@bind
            id = R.id.ly_voice_changer_youth
            val lyVoiceChangerYouth = ViewFinder.findChildViewById(R.id.ly_voice_changer_youth, view) as LinearLayout? ?: return@bind
            id = R.id.tv_High
            val tvHigh = ViewFinder.findChildViewById(R.id.tv_High, view) as TextView? ?: return@bind
            id = R.id.tv_Normal
            val tvNormal = ViewFinder.findChildViewById(R.id.tv_Normal, view) as TextView? ?: return@bind
            id = R.id.tv_Ultra_high
            val tvUltraHigh = ViewFinder.findChildViewById(R.id.tv_Ultra_high, view) as TextView? ?: return@bind
            id = R.id.tv_voice_changer_girl
            val tvVoiceChangerGirl = ViewFinder.findChildViewById(R.id.tv_voice_changer_girl, view) as AppCompatTextView? ?: return@bind
            id = R.id.tv_voice_changer_original
            val tvVoiceChangerOriginal = ViewFinder.findChildViewById(R.id.tv_voice_changer_original, view) as AppCompatTextView? ?: return@bind
            id = R.id.tv_voice_changer_youth
            val tvVoiceChangerYouth = ViewFinder.findChildViewById(R.id.tv_voice_changer_youth, view) as AppCompatTextView? ?: return@bind

            // The layout's root must be a NestedScrollView, or this cast throws.
            val root = view as NestedScrollView
            binding = FragmentSoundsStrawberryBinding(
                root,
                imgEnhanceVoice, imgSoundInfo, ivVoiceChangerGirl, ivVoiceChangerOriginal, ivVoiceChangerYouth,
                llEnhanceVoice, lyVoiceChangerGirl, lyVoiceChangerOriginal, lyVoiceChangerYouth,
                tvHigh, tvNormal, tvUltraHigh,
                tvVoiceChangerGirl, tvVoiceChangerOriginal, tvVoiceChangerYouth
            )
            return root
        }
        // The return null below is reached only if throwNullPointer returns without throwing.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    /**
     * Once binding is null, later apply calls skip the UI updates but still save the value and
     * touch the engine.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * The listeners rely on binding having been set in onCreateView, and each apply call both
     * saves the value and applies it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.lyVoiceChangerGirl?.setOnClickListener {
            applyVoiceChanger(SoundVoiceChangerEnum.GIRL.voice)
        }
        binding?.lyVoiceChangerOriginal?.setOnClickListener {
            applyVoiceChanger(SoundVoiceChangerEnum.ORIGINAL.voice)
        }
        binding?.lyVoiceChangerYouth?.setOnClickListener {
            applyVoiceChanger(SoundVoiceChangerEnum.YOUTH.voice)
        }

        binding?.tvNormal?.setOnClickListener {
            applySoundQuality(SoundQualityEnumSeed.NORMAL.quality)
        }
        binding?.tvHigh?.setOnClickListener {
            applySoundQuality(SoundQualityEnumSeed.HIGH.quality)
        }
        binding?.tvUltraHigh?.setOnClickListener {
            applySoundQuality(SoundQualityEnumSeed.ULTRA_HIGH.quality)
        }

        binding?.llEnhanceVoice?.setOnClickListener(VoiceOptionClickListener(this, 6))

        binding?.imgSoundInfo?.setOnClickListener(VoiceOptionClickListener(this, 7))

        // On first use no key exists, so ORIGINAL and NORMAL are applied. Both apply methods write
        // the value back, so the defaults become stored values.
        val voiceChangerPrevious = SpUtils.getInstance("").preferences.getInt("room_voice_changer", SoundVoiceChangerEnum.ORIGINAL.voice)
        applyVoiceChanger(voiceChangerPrevious)

        val soundQualityPrevious = SpUtils.getInstance("").preferences.getInt("room_sound_quality_v2", SoundQualityEnumSeed.NORMAL.quality)
        applySoundQuality(soundQualityPrevious)

        // The enhance setting defaults to true; only the icon reflects it here, and the engine is
        // not touched.
        val enhanceVoiceCurrent = SpUtils.getInstance("").preferences.getBoolean("room_enhance_voice_v2", true)
        if (enhanceVoiceCurrent) {
            binding?.imgEnhanceVoice?.setImageResource(R.drawable.ic_room_more_item_voice_open)
        } else {
            binding?.imgEnhanceVoice?.setImageResource(R.drawable.ic_room_more_item_voice_close)
        }
    }
}
