package unnamed;

/**
 * Draws one page indicator style onto a canvas; GiftAnimationHandler picks the drawer from the
 * style's shadowColor and hands each draw to it.
 */
public interface IndicatorDrawer extends CanvasDrawer {
}
