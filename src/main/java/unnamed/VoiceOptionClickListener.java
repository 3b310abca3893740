/*
 * Click listener whose label picks one sound action on the room fragment: a voice changer preset,
 * a sound quality level, toggling voice enhancement, or, for any other label, opening the success
 * dialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.SoundQualityEnumSeed;
import com.dorranix.live.ui.page.room.SoundVoiceChangerEnum;

import io.agora.rtc2.RtcEngine;

public final class VoiceOptionClickListener implements View.OnClickListener {

    public final int label;

    public final RoomSoundFragment rank;

    @Override
    public final void onClick(View anchor) {
        // Labels 0 to 2 select voice presets, and labels 3 to 5 select quality levels.
        switch (label) {
            case 0:
                rank.applyVoiceChanger(SoundVoiceChangerEnum.ORIGINAL.getVoice());
                break;
            case 1:
                rank.applyVoiceChanger(SoundVoiceChangerEnum.GIRL.getVoice());
                break;
            case 2:
                rank.applyVoiceChanger(SoundVoiceChangerEnum.YOUTH.getVoice());
                break;
            case 3:
                rank.applySoundQuality(SoundQualityEnumSeed.NORMAL.getQuality());
                break;
            case 4:
                rank.applySoundQuality(SoundQualityEnumSeed.HIGH.getQuality());
                break;
            case 5:
                rank.applySoundQuality(SoundQualityEnumSeed.ULTRA_HIGH.getQuality());
                break;
            case 6:
                // Reads the current enhancement flag, default true, and acts on its inverse.
                boolean toggleToVoiceOpen = ConfigCache.getInstance("").prefs.getBoolean("room_enhance_voice_v2", true);
                FragmentSoundsStrawberryBinding binding = rank.binding;
                // The icon update is skipped when the fragment has no binding, but the engine and
                // the flag still change.
                if (binding != null) {
                    // The icon shows the state being switched to: closed when enhancement was on.
                    if (toggleToVoiceOpen) {
                        binding.imgEnhanceVoice.setImageResource(R.drawable.ic_room_more_item_voice_close);
                    } else {
                        binding.imgEnhanceVoice.setImageResource(R.drawable.ic_room_more_item_voice_open);
                    }
                }

                // Turning enhancement on enables AI noise suppression, and turning it off disables
                // it; nothing happens on the engine when it is null.
                if (!toggleToVoiceOpen) {
                    RoomAudioHelper.getInstance().getClass();
                    RtcEngine engine = AgoraRtcManager.getInstance().rtcEngine;
                    if (engine != null) {
                        engine.setAINSMode(true, 1);
                    }
                } else {
                    RoomAudioHelper.getInstance().getClass();
                    RtcEngine engine = AgoraRtcManager.getInstance().rtcEngine;
                    if (engine != null) {
                        engine.setAINSMode(false, 1);
                    }
                }

                // Update cache value
                ConfigCache.getInstance("").putBoolean2("room_enhance_voice_v2", !toggleToVoiceOpen, false);

                break;
            default:
                FragmentManager fm = rank.getChildFragmentManager();
                // getClass throws if the child fragment manager is null.
                fm.getClass();
                VipSuccessDialog vipSuccess = new VipSuccessDialog();
                vipSuccess.show(fm, VipSuccessDialog.class.getSimpleName());
        }

    }

    public VoiceOptionClickListener(RoomSoundFragment rank2, int i) {
        this.label = i;
        this.rank = rank2;
    }
}
