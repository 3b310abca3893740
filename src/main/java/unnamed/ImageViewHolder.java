/*
 * Links ImageView holders through next, with static instance, counter and lock shared by all.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageViewHolder {
  public static ImageViewHolder sInstance;
  public static int sCounter;
  public ImageViewHolder next;
  public ImageView imageView;
  public static final Object lock = new Object();
}
