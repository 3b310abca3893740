/*
 * Singleton LayoutUtils subclass that adds no members and is shared through INSTANCE.
 */
package unnamed;

public final class DefaultCoordinatorBehavior extends LayoutUtils {
    public static final DefaultCoordinatorBehavior INSTANCE = new DefaultCoordinatorBehavior();
}
