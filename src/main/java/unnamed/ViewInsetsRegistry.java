package unnamed;

import java.util.WeakHashMap;

/**
 * Views whose window insets listeners the main screen set up, held weakly.
 */
public final class ViewInsetsRegistry {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewInsetsRegistry() {
    }
}
