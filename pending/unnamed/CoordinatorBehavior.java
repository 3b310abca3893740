/*
 * Keeps the AbstractClassDescriptor host given at construction, on top of LayoutUtils.
 */
package unnamed;

public final class CoordinatorBehavior extends LayoutUtils {
    public final AbstractClassDescriptor host;

    public CoordinatorBehavior(AbstractClassDescriptor host) {
        this.host = host;
    }
}
