/*
 * Plays sample 1 at full volume, once, whenever any load completes, ignoring the loaded sample id
 * and status.
 */
package unnamed;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        soundPool.play(1, 1.0f, 1.0f, 0, 0, 1.0f);
    }
}
