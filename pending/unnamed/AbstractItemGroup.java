/*
 * Holds a fixed group of Feature items together with a priority and an enabled flag. It also
 * offers a static factory for a SheetSlideAnimator that starts scheduled and in state 0.
 */
package unnamed;

public abstract class AbstractItemGroup {
    public final Feature[] items;
    public final int priority;
    public final boolean enabled;

    public AbstractItemGroup(Feature[] items, boolean enabled, int priority) {
        this.items = items;
        // A null items array forces enabled to false, whatever was passed in.
        this.enabled = items != null && enabled;
        this.priority = priority;
    }

    public static SheetSlideAnimator createDefaults() {
        SheetSlideAnimator sliderAnimatorItemGroup = new SheetSlideAnimator();
        sliderAnimatorItemGroup.scheduled = true;
        sliderAnimatorItemGroup.state = 0;
        return sliderAnimatorItemGroup;
    }

}
