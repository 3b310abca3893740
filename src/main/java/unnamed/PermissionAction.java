package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.dorranix.live.R;
import com.dorranix.live.library.room.audio.activity.AudioAddLocalMusicListActivityGrape;

/**
 * The local-music screen's rescan, run once the storage permission is held (kind 0: the audio
 * permission of Android 13 and later, 1: the older storage permissions): the retry button spins
 * until the scan reports back (onRefreshLocalMusicMango), and the player rescans the device's
 * music with the listed songs as the known ones.
 */
public final class PermissionAction implements Action3 {
    public final AudioAddLocalMusicListActivityGrape activity;
    public final int kind;

    public PermissionAction(AudioAddLocalMusicListActivityGrape activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void perform() {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.blackberry_rotate_fast_anim);
        animation.setInterpolator(new LinearInterpolator());
        activity.binding.retryButton.startAnimation(animation);
        ServiceLocator.get(MusicPlaylistView.class).setMusicList(activity.musicAdapter.musicList);
    }
}
