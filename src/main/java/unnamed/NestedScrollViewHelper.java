package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollViewHelper {

  /**
   * Does nothing when the call cannot be linked.
   */
  public static void setFrameContentVelocity(NestedScrollView nestedScrollView, float velocity) {
    try {
      nestedScrollView.setFrameContentVelocity(velocity);
    } catch (LinkageError e) {
      // Ignore: the method may be missing at runtime.
    }
  }
}
