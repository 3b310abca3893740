/*
 * Glide target that, once a bitmap loads, starts an SVGA decode from the stored URL with a parser
 * built on the stored activity. The bitmap and this target go to an SvgaCallbackTask, which is the
 * decode callback.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dorranix.live.core.im.custom.bean.TextAttachment;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.URL;

public final class SvgaBitmapTarget extends com.bumptech.glide.request.target.SimpleTarget {
   public final Activity activity;
   public final String url;
   public final String name;
   public final SVGAImageView svgaView;
   public final TextAttachment attachment;

   public SvgaBitmapTarget(Activity activity, String url, String name, SVGAImageView svgaView, TextAttachment attachment) {
      this.activity = activity;
      this.url = url;
      this.name = name;
      this.svgaView = svgaView;
      this.attachment = attachment;
   }

   @Override
   public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
      // The cast requires this target to be used for a Bitmap load.
      Bitmap bitmap = (Bitmap)resource;
      SVGAParser downloader = new SVGAParser(this.activity);

      try {
         // new URL throws on a malformed string; the catch only prints it, and no decode starts.
         downloader.decodeFromURL(new URL(this.url), new SvgaCallbackTask(6, this, bitmap));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
