/*
 * Wraps a Drawable as a poolable resource that reports its memory cost, hands out copies, readies
 * bitmaps before drawing and frees buffers on recycle. The type code picks one branch in each
 * method. Type 0 reaches an AnimatedCoinDrawable's AnimatedFrameLoader, type 2 reaches a
 * DefaultDrawableState's SequenceFrameLoader, and type 1 treats the drawable as plain. The casts
 * assume the type matches the drawable's class, so a mismatch fails with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

// type 0 and 2 wrap animated drawables backed by a frame loader, 1 wraps any other drawable
public final class DrawableResource implements RecyclableObject, Preparable {
   /**
    * Not validated. Unknown values take each switch's default branch: the sequence path in
    * getSize, getResourceClass and recycle, but the plain path in initialize.
    */
   public final int type;
   public final Drawable drawable;

   public DrawableResource(Drawable drawable, int type) {
      this.type = type;
      // The drawable is checked against null before it is stored; type is assigned first either
      // way.
      AdsManagerBase.checkNotNull(drawable, "Argument must not be null");
      this.drawable = drawable;
   }

   private final void noop() {
   }

   @Override
   public final int getSize() {
      Drawable drawable = this.drawable;
      int width;
      int height;
      switch(this.type) {
         case 0: {
            AnimatedFrameLoader state = (AnimatedFrameLoader)((AnimatedCoinDrawable)drawable).state.frameLoader;
            FrameDecoder decoder = state.decoder;
            int decoderSize = decoder.rawData.limit() + decoder.block.length;
            width = decoder.pixelScratch.length * 4 + decoderSize;
            height = state.bitmapSize;
            break;
         }
         case 1: {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // Four bytes per pixel of intrinsic size, at least 1. A 10 x 20 drawable gives 800,
            // and a drawable that reports -1 for one side gives a negative product, which is
            // raised to 1.
            return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
         }
         default: {
            SequenceFrameLoader loader = (SequenceFrameLoader)((DefaultDrawableState)drawable).state.frameLoader;
            // Type 2 and any unknown type cost the frame sequence image's byte size plus the
            // loader's bitmapSize.
            width = loader.frameSequence.image.getSizeInBytes();
            height = loader.bitmapSize;
            break;
         }
      }

      return width + height;
   }

   @Override
   public final Class getResourceClass() {
      switch(this.type) {
         case 0:
            return AnimatedCoinDrawable.class;
         case 1:
            return this.drawable.getClass();
         default:
            return DefaultDrawableState.class;
      }
   }

   @Override
   public final Object get() {
      Drawable drawable = this.drawable;
      Drawable.ConstantState constantState = drawable.getConstantState();
      if (constantState == null) {
         return drawable;
      }

      return constantState.newDrawable();
   }

   @Override
   public void initialize() {
      Drawable drawable = this.drawable;
      switch(this.type) {
         case 0:
            ((AnimatedFrameLoader)((AnimatedCoinDrawable)drawable).state.frameLoader).pendingBitmap.prepareToDraw();
            return;
         case 2:
            ((SequenceFrameLoader)((DefaultDrawableState)drawable).state.frameLoader).pendingBitmap.prepareToDraw();
            return;
         // Type 1 and unknown types land here. Only a BitmapDrawable or an AnimatedCoinDrawable
         // has a bitmap to prepare; any other drawable is skipped.
         default:
            if (drawable instanceof BitmapDrawable) {
               ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
            } else if (drawable instanceof AnimatedCoinDrawable) {
               ((AnimatedFrameLoader)((AnimatedCoinDrawable)drawable).state.frameLoader).pendingBitmap.prepareToDraw();
            }

            return;
      }
   }

   @Override
   public final void recycle() {
      Drawable drawable = this.drawable;
      switch(this.type) {
         case 0: {
            AnimatedCoinDrawable receiver = (AnimatedCoinDrawable)drawable;
            // The drawable is stopped and marked recycled before any of the loader state below is
            // released.
            receiver.stop();
            receiver.isRecycled = true;
            AnimatedFrameLoader state = (AnimatedFrameLoader)receiver.state.frameLoader;
            LoadRequestManager glide = state.glide;
            // Listeners are dropped and the pending bitmap goes back to the loader's bitmap pool.
            // Each of the three frame requests is then cleared through the request manager and its
            // field nulled.
            state.frameListeners.clear();
            Bitmap nextFrame = state.pendingBitmap;
            if (nextFrame != null) {
               state.bitmapPool.put(nextFrame);
               state.pendingBitmap = null;
            }

            state.isStarted = false;
            FrameTarget request = state.currentRequest;
            if (request != null) {
               glide.clear(request);
               state.currentRequest = null;
            }

            request = state.pendingRequest;
            if (request != null) {
               glide.clear(request);
               state.pendingRequest = null;
            }

            request = state.nextRequest;
            if (request != null) {
               glide.clear(request);
               state.nextRequest = null;
            }

            FrameDecoder decoder = state.decoder;
            // Decoder arrays return to the provider's array pool only when that pool exists, and
            // the previous image goes to the provider's bitmap pool. The header, raw data and last
            // frame references are dropped.
            AchievementBinding provider = decoder.bitmapProvider;
            decoder.header = null;
            byte[] block = decoder.block;
            DecoderConfig recyclable;
            if (block != null) {
               recyclable = (DecoderConfig)provider.arrayPool;
               if (recyclable != null) {
                  recyclable.release(block);
               }
            }

            int[] scratch = decoder.pixelScratch;
            if (scratch != null) {
               recyclable = (DecoderConfig)provider.arrayPool;
               if (recyclable != null) {
                  recyclable.release(scratch);
               }
            }

            Bitmap previousImage = decoder.previousImage;
            if (previousImage != null) {
               ((BitmapRecycler)provider.bitmapPool).put(previousImage);
            }

            decoder.previousImage = null;
            decoder.rawData = null;
            decoder.lastFrame = null;
            byte[] pixels = decoder.pixels;
            if (pixels != null) {
               recyclable = (DecoderConfig)provider.arrayPool;
               if (recyclable != null) {
                  recyclable.release(pixels);
               }
            }

            // Marked cancelled only after every buffer and request has been released.
            state.isCancelled = true;
            return;
         }
         // Type 1 holds no loader, requests or pooled buffers, so recycle leaves it untouched.
         case 1:
            break;
         // Mirrors the type 0 teardown for a SequenceFrameLoader. It finishes by clearing the
         // frame sequence instead of decoder buffers.
         default: {
            DefaultDrawableState receiver = (DefaultDrawableState)drawable;
            receiver.stop();
            receiver.isRecycled = true;
            SequenceFrameLoader loader = (SequenceFrameLoader)receiver.state.frameLoader;
            LoadRequestManager glide = loader.glide;
            loader.frameListeners.clear();
            Bitmap nextFrame = loader.pendingBitmap;
            if (nextFrame != null) {
               loader.bitmapPool.put(nextFrame);
               loader.pendingBitmap = null;
            }

            loader.isStarted = false;
            SequenceFrameTarget request = loader.currentRequest;
            if (request != null) {
               glide.clear(request);
               loader.currentRequest = null;
            }

            request = loader.pendingRequest;
            if (request != null) {
               glide.clear(request);
               loader.pendingRequest = null;
            }

            request = loader.nextRequest;
            if (request != null) {
               glide.clear(request);
               loader.nextRequest = null;
            }

            loader.frameSequence.clear();
            loader.isCancelled = true;
            break;
         }
      }

   }
}
