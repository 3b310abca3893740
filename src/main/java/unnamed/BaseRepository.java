/*
 * Static helper that forwards a member check to ServiceLocator.checkMember.
 */
package unnamed;

public abstract class BaseRepository implements BaseView {
    public static void checkMember(Class clazz, String memberName) {
        ServiceLocator.checkMember(clazz, memberName);
    }
}
