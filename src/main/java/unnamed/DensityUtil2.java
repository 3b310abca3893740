package unnamed;

/**
 * A window's system bar controller, one subclass a platform level: hides the bars its mask names,
 * lets swiped bars show for a while, and sets light status and navigation bar icons.
 */
public abstract class DensityUtil2 {
    public abstract void applyFlagsFromMask();

    public abstract void enableImmersiveMode();

    public abstract boolean isLightStatusBar();

    public abstract void setLightStatusBar(boolean light);

    public abstract void setLightNavigationBar(boolean light);
}
