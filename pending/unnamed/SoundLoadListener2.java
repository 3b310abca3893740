/*
 * Marks its SoundPlayer as loaded once a SoundPool sample finishes loading; status 0 means
 * success, and any other status leaves the flag unchanged.
 */
package unnamed;

import android.media.SoundPool;

public final class SoundLoadListener2 implements SoundPool.OnLoadCompleteListener {
   public final SoundPlayer owner;

   public SoundLoadListener2(SoundPlayer owner) {
      this.owner = owner;
   }

   @Override
   public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
      if (status == 0) {
         this.owner.loaded = true;
      }

   }
}
