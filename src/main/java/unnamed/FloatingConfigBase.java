/*
 * Holds the settings and runtime state of a floating view: gravity, display mode, adsorb
 * direction, several on/off switches, anchor position, margins and listeners. The logger is built
 * by initLogger from a base name plus tagSuffix, and getLogger throws until that has happened.
 * setAttached touches the logger on every real change, so initLogger must run before the attached
 * state first changes.
 */
package unnamed;

import com.petterp.floatingx.assist.FxAdsorbDirection;
import com.petterp.floatingx.assist.FxDisplayMode;
import com.petterp.floatingx.assist.FxGravity;

import java.util.ArrayList;

public abstract class FloatingConfigBase {
  public float density;
  public boolean attached;
  public SubMenuHolder logger;
  public boolean dragging;
  public FxGravity gravity = FxGravity.DEFAULT;

  public boolean enabled;
  public boolean adsorbEnabled = true;
  public boolean touchEnabled = true;
  public boolean autoEnabled = true;
  public FxDisplayMode displayMode = FxDisplayMode.Normal;
  public FxAdsorbDirection adsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT;

  public int anchorX;
  public int anchorY;
  public BorderMargin position = new BorderMargin();

  public ArrayList listeners = new ArrayList();
  public ApplyMicInviteBinding spec;
  public int mode;
  public String tagSuffix = "";

  /**
   * Setting the same value again returns early; a change calls getLogger, which throws if
   * initLogger has not run.
   */
  public final void setAttached(boolean value) {
    if (attached == value) {
      return;
    }
    attached = value;
    getLogger();
  }

  public final SubMenuHolder getLogger() {
    SubMenuHolder logger = this.logger;
    if (logger != null) {
      return logger;
    }
    ObjectsUtil.requireNonNull("fxLog");
    // throw null raises a NullPointerException if the call before it returns normally.
    throw null;
  }

  public final void initLogger(String baseName) {
    String fullTag = StringUtils2.concat(baseName, "-", tagSuffix);
    // With a fullTag of "menu-main" the logger's tag is "Fx-menu-main".
    logger = new SubMenuHolder("Fx-".concat(fullTag), 11);
  }
}
