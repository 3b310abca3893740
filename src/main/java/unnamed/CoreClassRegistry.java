/*
 * Static maps from core interfaces to their hook classes. register overwrites any earlier hook for
 * the same interface and logs each registration.
 */
package unnamed;

import java.util.HashMap;

public abstract class CoreClassRegistry {
    public static final HashMap aliases = new HashMap();
    public static final HashMap registry = new HashMap();

    public static final void register(Class coreInterface, Class hookClass) {
        registry.put(coreInterface, hookClass);
        ToastUtil.log("CoreFactoryReach", "registered class " + hookClass.getName() + " for core: " + coreInterface.getName());
    }
}
