package unnamed;

import java.util.WeakHashMap;

/** Per-view state kept while the views live (weak keys); the list fragments touch it when they set insets up. */
public final class ViewStateCache {
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap views = viewMap;

    private ViewStateCache() {
    }
}
