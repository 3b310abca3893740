/*
 * Counts SoundPool load completions in a shared counter, whatever their status, and runs the
 * callback whenever the count has reached the movie's audio count.
 */
package unnamed

import android.media.SoundPool

import com.opensource.svgaplayer.proto.MovieEntity

import kotlin.jvm.internal.Ref

class AudioLoadCounterListener(
    private val loadedCount: Ref.IntRef,
    private val movieEntity: MovieEntity,
    private val onAllLoaded: () -> Unit
) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(pool: SoundPool?, id: Int, status: Int) {
        loadedCount.element += 1
        if (loadedCount.element >= movieEntity.audios.size) {
            onAllLoaded()
        }
    }
}
