/*
 * Decodes animated WebP images held in a ByteBuffer into an animated drawable result for Glide.
 * canDecode checks an option and the header type, and accepts only the extended animated WebP
 * type. decode copies the buffer's bytes into a WebpImage, picks a sample size for the requested
 * width and height, and decodes the first frame through CacheRoot. It then wraps that frame in an
 * AnimatedFrameLoader and drawable state. The UploadCallback built once in the constructor is
 * handed to every CacheRoot this decoder creates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferWebpDecoder implements SourceDecoder {
   public static final DecodeOption DISABLE_ANIMATION = DecodeOption.of(
      Boolean.FALSE, "com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder.DisableAnimation"
   );
   public final Context appContext;
   public final UploadCallback decoderFactory;

   public ByteBufferWebpDecoder(Context context, DecoderConfig config, BitmapReusePool pool) {
      this.appContext = context.getApplicationContext();
      this.decoderFactory = new UploadCallback(pool, 21, config, false);
   }

   @Override
   public final boolean canDecode(Object source, ImageOptions2 options) throws IOException {
      ByteBuffer buffer = (ByteBuffer) source;
      // When DISABLE_ANIMATION is set to true this decoder declines the source; the option
      // defaults to false.
      if ((Boolean)options.getOption(DISABLE_ANIMATION)) {
         return false;
      } else {
         WebpHeaderParser.WebpImageType type;
         // A null buffer counts as not WebP, so it is never accepted.
         if (buffer == null) {
            type = WebpHeaderParser.WebpImageType.NONE_WEBP;
         } else {
            type = ImageHelper.readWebpType(new ByteBufferReader(buffer, 1));
         }

         // Every other type, including still WebP images, returns false.
         return type == WebpHeaderParser.WebpImageType.WEBP_EXTENDED_ANIMATED;
      }
   }

   @Override
   public final ImageRequest2 decode(Object source, int width, int height, ImageOptions2 options) {
      ByteBuffer buffer = (ByteBuffer) source;
      // Copies from the current position up to the limit, which moves the position to the limit;
      // the same buffer is then passed on to CacheRoot.
      int remaining = buffer.remaining();
      byte[] data = new byte[remaining];
      buffer.get(data, 0, remaining);
      WebpImage image = WebpImage.create(data);
      // The sample size compares the image's own size with the requested width and height.
      int sampleSize = AppUtils2.calculateSampleSize(image.getWidth(), image.getHeight(), width, height);
      CacheControlHolder cacheStrategy = (CacheControlHolder)options.getOption(AnimatedFrameLoader.cacheStrategyOption);
      CacheRoot webpDecoder = new CacheRoot(this.decoderFactory, image, buffer, sampleSize, cacheStrategy);
      // decode runs before getBitmap is read, and that bitmap becomes the first frame given to
      // AnimatedFrameLoader.
      webpDecoder.decode();
      Bitmap firstFrame = webpDecoder.getBitmap();
      return new DrawableResultWrapper(
         new DefaultDrawableState(
            new WrappedConstantState(
               new AnimatedFrameLoader(com.bumptech.glide.Glide.get(this.appContext), webpDecoder, width, height, firstFrame),
               2
            )
         ),
         2
      );
   }
}
