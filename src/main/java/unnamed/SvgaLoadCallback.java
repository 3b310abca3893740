/*
 * Receives the result of an SVGA parse and acts by kind. CARD_CACHE instances, built from a key
 * and a list of waiting loads, hand both success and failure to SvgaCardCache on the main thread.
 * Kind 18 just plays the parsed animation in view. Every other kind wraps the result in an
 * SVGADrawable, applies scale type and loops, installs a TaggedDispatcher2 and starts playback,
 * reporting start and failure to an optional AnimCallback.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
   /**
    * For CARD_CACHE this is the cache key; otherwise it is passed on to TaggedDispatcher2.
    */
   public Object tag;
   public Object view;
   public boolean centerCrop;
   public int loops;
   /**
    * Holds the waiting list for CARD_CACHE and an AnimCallback or null otherwise, so each cast is
    * valid only under its matching kind.
    */
   public Object callback;
   public int kind;

   public SvgaLoadCallback() {
   }

   /** Kind 18: GiftV2ViewOlive's lucky gift; the loaded SVGA plays in view (its own callback stays). */
   public SvgaLoadCallback(Object view, int kind) {
      this.view = view;
      this.kind = kind;
   }

   @Override
   public void onError() {
      if (this.kind == CARD_CACHE) {
         String key = (String) this.tag;
         java.util.ArrayList waiting = (java.util.ArrayList) this.callback;
         SvgaCardCache.runOnMainThread(() -> {
            SvgaCardCache.finishLoad(key, waiting);
            return kotlin.Unit.INSTANCE;
         });
         return;
      }
      // Kind 18 also reaches this point, so a failed parse for it is reported only if callback was
      // set.
      AnimCallback listener = (AnimCallback)this.callback;
      if (listener != null) {
         listener.onFailure();
      }

   }

   @Override
   public void onComplete(SVGAVideoEntity videoItem) {
      if (this.kind == CARD_CACHE) {
         SvgaCardCache.runOnMainThread(new MultiTaskRunnable2(this.tag, 5, this.callback, videoItem));
         return;
      }
      SVGAImageView svga = (SVGAImageView)this.view;
      if (this.kind == 18) {
         svga.setVideoItem(videoItem);
         svga.startAnimation();
         return;
      }
      AnimCallback callback = (AnimCallback)this.callback;
      if (callback != null) {
         callback.onStart();
      }

      // Playback that is neither a cache load nor kind 18 always goes through a fresh
      // SVGADrawable.
      AvatarSaver avatarSaver = new AvatarSaver();
      SVGADrawable drawable = new SVGADrawable(videoItem, avatarSaver);
      if (this.centerCrop) {
         svga.setScaleType(ImageView.ScaleType.CENTER_CROP);
      } else {
         svga.setScaleType(ImageView.ScaleType.FIT_CENTER);
      }

      svga.setImageDrawable(drawable);
      svga.setVisibility(View.VISIBLE);
      svga.setLoops(this.loops);
      svga.setCallback(new TaggedDispatcher2(23, svga, this.tag, callback, false));
      svga.startAnimation();
   }

   /** The CP card cache's download of one file (CacheLoadAction): key is the file, waiting its queued loads. */
   public static final int CARD_CACHE = 19;

   public SvgaLoadCallback(String key, java.util.ArrayList waiting) {
      this.tag = key;
      this.callback = waiting;
      this.kind = CARD_CACHE;
   }
}
