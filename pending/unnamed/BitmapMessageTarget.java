package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

public final class BitmapMessageTarget extends BaseImageTarget {
  public final int what;
  public final long uptimeMillis;
  public final Handler handler;
  public Bitmap bitmap;

  public BitmapMessageTarget(Handler handler, int what, long uptimeMillis) {
    this.handler = handler;
    this.what = what;
    this.uptimeMillis = uptimeMillis;
  }

  /**
   * Keeps the decoded {@link Bitmap} and sends this target to the {@link Handler} as the
   * {@code obj} of a message with {@code what} 1, delivered at {@link #uptimeMillis}.
   */
  @Override
  public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition glideAnimation) {
    bitmap = (Bitmap) resource;

    Message msg = handler.obtainMessage(1, this);
    handler.sendMessageAtTime(msg, uptimeMillis);
  }

  /**
   * Drops the bitmap reference once the load is cleared, so a message still queued may carry this
   * target with a null bitmap.
   */
  @Override public final void onLoadCleared(Drawable placeholder) { bitmap = null; }
}
