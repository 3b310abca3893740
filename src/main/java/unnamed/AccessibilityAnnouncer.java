package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/**
 * The view-keyed static map that androidx ViewCompat keeps beside a view (its view property
 * animators). ViewCompat's own field is private, so callers that read it before calling
 * ViewCompat (which makes sure the holder class is loaded) read it here. The names the callers
 * use are one map.
 */
public final class AccessibilityAnnouncer {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> viewCache = viewMap;
    public static final WeakHashMap<View, Object> animatorMap = viewMap;
    public static final WeakHashMap<View, Object> tagMap = viewMap;

    private AccessibilityAnnouncer() {
    }
}
