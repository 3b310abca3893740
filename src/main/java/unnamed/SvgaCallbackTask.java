/*
 * One class serves many unrelated callbacks: kind chooses the branch in each method, while payload
 * and target carry that branch's objects untyped. The SVGA parse completions for kind 6, kind 8
 * and the default kind fill an SVGAImageView and start it. They then install a new instance as its
 * SVGACallback, and that instance's onFinished later stops and clears the view and releases the
 * movie's sound. Dialog callbacks dismiss a PromptDialog, the OkHttp callbacks forward to an
 * HttpResultListener, and kind 25 collects name=value strings for toString. The casts in each
 * branch hold only if the constructor received objects matching the kind, otherwise a
 * ClassCastException is thrown.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGACallback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorranix.live.core.im.custom.bean.GameStreamerAttachment;
import com.dorranix.live.core.im.custom.bean.JewelBoxOPenMsgAttachment;
import com.dorranix.live.core.im.custom.bean.RedPacketNewP2PAttachment;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SvgaCallbackTask implements SVGACallback, SVGAParser.ParseCompletion, DualCallback, Callback {
   // Selects which of the shared callbacks this instance serves.
   public final int kind;
   /**
    * Branch-specific object, such as a PromptDialog, an HttpResultListener, a Bitmap, an
    * SVGAVideoEntity or the kind-25 entry list.
    */
   public Object payload;
   /**
    * Second branch-specific object, such as the HttpRequest, the view holder or the parent task
    * whose view is cleaned up.
    */
   public Object target;

   /**
    * The flag argument is ignored; payload and target stay null, so only branches that read
    * neither are valid.
    */
   public SvgaCallbackTask(int kind, boolean flag) {
      this.kind = kind;
   }

   public SvgaCallbackTask(Object payload, int kind, Object target, boolean flag) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Kind-25 instance: target supplies the class name for toString and payload starts as an empty
    * entry list.
    */
   public SvgaCallbackTask(Object target) {
      this.kind = 25;
      this.target = target;
      this.payload = new ArrayList<>();
   }

   /**
    * Argument order is target then payload, unlike the four-argument constructor; onComplete
    * relies on this to pass itself as target and the movie as payload.
    */
   public SvgaCallbackTask(int kind, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   // Empty private stubs, never called.
   private void noOpAlpha() {
   }

   private void noOpBravo() {
   }

   private void noOpCharlie() {
   }

   private void noOpDelta() {
   }

   private void noOpEcho() {
   }

   private void noOpFoxtrot() {
   }

   private void noOpGolf() {
   }

   private void noOpHotel() {
   }

   private void noOpIndia() {
   }

   private void noOpJuliett() {
   }

   private void noOpKilo() {
   }

   private void noOpLima() {
   }

   private void noOpMike() {
   }

   private void noOpNovember() {
   }

   private void noOpOscar() {
   }

   private void noOpPapa() {
   }

   private void noOpQuebec() {
   }

   private void noOpRomeo() {
   }

   private void noOpSierra() {
   }

   private void noOpTango() {
   }

   private void noOpUniform() {
   }

   private void noOpVictor() {
   }

   private void noOpWhiskey() {
   }

   private void noOpXray() {
   }

   private void noOpYankee() {
   }

   private void noOpZulu() {
   }

   private void noOpMercury() {
   }

   private void noOpVenus() {
   }

   private void noOpEarth() {
   }

   private void noOpMars() {
   }

   private void noOpJupiter() {
   }

   private void noOpSaturn() {
   }

   @Override
   public void onConfirm() {
      // Both branches do the same thing: the payload PromptDialog is dismissed and nothing else
      // happens.
      switch (this.kind) {
         case 19:
            ((PromptDialog) this.payload).dismiss();
            return;
         default:
            ((PromptDialog) this.payload).dismiss();
            return;
      }
   }

   @Override
   public void onCancel() {
      switch (this.kind) {
         // Kind 19 dismisses the dialog, then opens the room whose uid comes from the listener's
         // JewelBoxOPenMsgAttachment, using the listener's context as the Activity.
         case 19: {
            ((PromptDialog) this.payload).dismiss();
            NavigationClickListener listener = (NavigationClickListener) this.target;
            JumpRouter.openRoomByType(
               (Activity) listener.context, ((JewelBoxOPenMsgAttachment) listener.attachment).getRoomUid(), 2, 0
            );
            return;
         }
         // Any other kind dismisses the dialog and then runs the target task synchronously on the
         // calling thread.
         default:
            ((PromptDialog) this.payload).dismiss();
            ((TaskDispatchRunnable) this.target).run();
            return;
      }
   }

   /**
    * Appends one "name=value" entry for toString; the payload must be the kind-25 list, and a null
    * value becomes "null" through String.valueOf.
    */
   public void appendQueryParam(Object value, String name) {
      int nameLength = name.length();
      String valueText = String.valueOf(value);
      int valueLength = valueText.length();
      // Capacity is sized exactly: for name "id" and value 7 it is 2 + 1 + 1 = 4, giving "id=7".
      String entry = new StringBuilder(nameLength + 1 + valueLength).append(name).append("=").append(valueText).toString();
      ((ArrayList) this.payload).add(entry);
   }

   @Override
   public void onFailure(Call call, IOException e) {
      // Listener exceptions are caught so they never reach OkHttp's dispatcher thread.
      try {
         ((HttpResultListener) this.payload).onFailure((HttpRequest) this.target, e);
      } catch (Throwable t) {
         // RxJava's throwIfFatal rethrows fatal errors such as VirtualMachineError, and anything
         // else is only printed.
         rx.exceptions.Exceptions.throwIfFatal(t);
         t.printStackTrace();
      }
   }

   @Override
   public void onResponse(Call call, Response response) {
      HttpResultListener listener = (HttpResultListener) this.payload;
      HttpRequest request = (HttpRequest) this.target;
      HttpResult result;
      // Parsing happens before any listener call, so a parse failure is reported as a failure
      // rather than a success.
      try {
         result = request.parseResponse(response);
      } catch (Throwable e) {
         rx.exceptions.Exceptions.throwIfFatal(e);
         try {
            listener.onFailure(request, e);
         } catch (Throwable t) {
            rx.exceptions.Exceptions.throwIfFatal(t);
            t.printStackTrace();
         }
         // Returns so that onSuccess is never called once parsing has failed.
         return;
      }
      // A throwing onSuccess is printed and is not turned into an onFailure call.
      try {
         listener.onSuccess(request, result);
      } catch (Throwable e) {
         rx.exceptions.Exceptions.throwIfFatal(e);
         e.printStackTrace();
      }
   }


   @Override
   public void onError() {
      // Only kind 6 does anything; it calls getAvatar on the attachment and discards the result,
      // and every other kind ignores the error.
      switch (this.kind) {
         case 6:
            ((SvgaBitmapTarget) this.target).attachment.getAvatar();
            return;
         default:
            return;
      }
   }

   @Override
   public void onComplete(SVGAVideoEntity movie) {
      switch (this.kind) {
         // Payload is a Bitmap and target an SvgaBitmapTarget that supplies the activity, the
         // text, the attachment and the view.
         case 6: {
            AvatarSaver saver = new AvatarSaver();
            saver.setBitmap((Bitmap) this.payload, "");
            SVGADrawable drawable = new SVGADrawable(movie, saver);
            TextPaint paint = new TextPaint();
            // Text style for the name drawn into the animation: a fixed colour, 25-pixel size, a
            // font loaded from the activity's assets, and centred alignment.
            paint.setColor(-9102078);
            paint.setTextSize(25.0F);
            SvgaBitmapTarget bitmapTarget = (SvgaBitmapTarget) this.target;
            paint.setTypeface(Typeface.createFromAsset(bitmapTarget.activity.getAssets(), "fonts/noto_sans.ttf"));
            paint.setTextAlign(Paint.Align.CENTER);
            saver.applyPaint(bitmapTarget.name, paint, "");
            SVGAImageView view = bitmapTarget.svgaView;
            view.setImageDrawable(drawable);
            view.startAnimation();
            // The new kind-5 task holds this task as target and the movie as payload, so its
            // onFinished can reach the same view and release this movie's sound.
            view.setCallback(new SvgaCallbackTask(5, this, movie));
            bitmapTarget.attachment.getAvatar();
            return;
         }
         // Target is the SVGAImageView and payload a RedPacketNewP2PAttachment whose head image
         // fills the animation.
         case 8: {
            SVGAImageView view = (SVGAImageView) this.target;
            try {
               AvatarSaver saver = new AvatarSaver();
               saver.saveAvatar(((RedPacketNewP2PAttachment) this.payload).getHeadImg(), "touxiang0");
               view.setImageDrawable(new SVGADrawable(movie, saver));
               // 0 is View.VISIBLE; the view is shown only once the drawable is ready.
               view.setVisibility(0);
               view.startAnimation();
               // The kind-7 task finds the view through this task's target when playback finishes.
               view.setCallback(new SvgaCallbackTask(7, this, movie));
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         // Target is a GameStreamerAttachment and payload a HomeDataController whose primary is
         // the SVGA view and whose secondary is the coin text view.
         default: {
            GameStreamerAttachment attachment = (GameStreamerAttachment) this.target;
            HomeDataController holder = (HomeDataController) this.payload;
            SVGAImageView view = (SVGAImageView) holder.primary;
            try {
               ((AppCompatTextView) holder.secondary).setText("" + NumberFormatter.formatCompact(attachment.getCoin()));
               AvatarSaver saver = new AvatarSaver();
               // The drawable takes the saver before the avatar and icon are added to it.
               SVGADrawable drawable = new SVGADrawable(movie, saver);
               saver.saveAvatar(attachment.getAvatar(), "touxiang");
               saver.saveIcon(attachment.getIcon(), "game", false);
               view.setImageDrawable(drawable);
               // The kind-21 task reaches the holder through this task's payload, which
               // onFinished's default branch depends on.
               view.setCallback(new SvgaCallbackTask(21, this, movie));
               view.startAnimation();
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
      }
   }

   @Override
   public void onFinished() {
      // Every branch runs the same teardown: stop the animation, clear it, stop it again with
      // true, drop the drawable, and release the payload movie's sound. Branches differ only in
      // where the view comes from.
      switch (this.kind) {
         // Kinds 3, 4, 17 and 18 take the view from a field of the target object itself.
         case 3: {
            SVGAImageView view = (SVGAImageView) ((CherryHost) this.target).titleDeleter;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         case 4: {
            SVGAImageView view = (SVGAImageView) ((ViewHelper) this.target).contextRef;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         // Kind 5 is created by kind 6's onComplete, so the view comes from the parent task's
         // SvgaBitmapTarget.
         case 5: {
            SvgaBitmapTarget bitmapTarget = (SvgaBitmapTarget) ((SvgaCallbackTask) this.target).target;
            bitmapTarget.svgaView.stopAnimation();
            bitmapTarget.svgaView.clearAnimation();
            bitmapTarget.svgaView.stopAnimation(true);
            bitmapTarget.svgaView.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         // Kind 7 is created by kind 8's onComplete, whose target is the view itself.
         case 7: {
            SVGAImageView view = (SVGAImageView) ((SvgaCallbackTask) this.target).target;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         // Kinds 9 to 16 have identical bodies, all taking the view from the PresenterProxy's
         // context field.
         case 9: {
            SVGAImageView view = (SVGAImageView) ((PresenterProxy) this.target).context;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         case 10: {
            SVGAImageView view = (SVGAImageView) ((PresenterProxy) this.target).context;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         case 11: {
            SVGAImageView view = (SVGAImageView) ((PresenterProxy) this.target).context;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         case 12: {
            SVGAImageView view = (SVGAImageView) ((PresenterProxy) this.target).context;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         case 13: {
            SVGAImageView view = (SVGAImageView) ((PresenterProxy) this.target).context;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         case 14: {
            SVGAImageView view = (SVGAImageView) ((PresenterProxy) this.target).context;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         case 15: {
            SVGAImageView view = (SVGAImageView) ((PresenterProxy) this.target).context;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         case 16: {
            SVGAImageView view = (SVGAImageView) ((PresenterProxy) this.target).context;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         case 17: {
            SVGAImageView view = (SVGAImageView) ((UserTitleModule) this.target).secondary;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         case 18: {
            SVGAImageView view = (SVGAImageView) ((SharedStateHolder) this.target).second;
            view.stopAnimation();
            view.clearAnimation();
            view.stopAnimation(true);
            view.setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
         // Reached by the kind-21 task from onComplete's default branch; the parent's payload is
         // the HomeDataController holding the view.
         default: {
            HomeDataController holder = (HomeDataController) ((SvgaCallbackTask) this.target).payload;
            ((SVGAImageView) holder.primary).stopAnimation();
            ((SVGAImageView) holder.primary).clearAnimation();
            ((SVGAImageView) holder.primary).stopAnimation(true);
            ((SVGAImageView) holder.primary).setImageDrawable(null);
            ((SVGAVideoEntity) this.payload).releaseSound();
            return;
         }
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 25: {
            // 100 is only the starting capacity; the builder grows as needed.
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.target.getClass().getSimpleName());
            builder.append('{');
            ArrayList entries = (ArrayList) this.payload;
            int size = entries.size();

            for (int i = 0; i < size; i++) {
               builder.append((String) entries.get(i));
               // A separator goes only between entries, so two entries give "Name{a=1, b=2}" and
               // an empty list gives "Name{}".
               if (i < size - 1) {
                  builder.append(", ");
               }
            }

            return builder.append('}').toString();
         }
         // Every kind other than 25 uses Object's class-name-and-hash form.
         default:
            return super.toString();
      }
   }
}
