package unnamed;

import java.util.Stack;

/**
 * Lazy singleton with double-checked locking. The volatile field makes other threads see a fully
 * built instance.
 */
public final class RopeBuilder {
    public static volatile RopeBuilder instance;
    // The open activities, oldest first: BaseBindingActivity pushes and removes, the exit dialog finishes them.
    public Stack activities;

    public static RopeBuilder getInstance() {
        if (instance == null) {
            synchronized (RopeBuilder.class) {
                if (instance == null) {
                    instance = new RopeBuilder();
                }
            }
        }
        return instance;
    }
}
