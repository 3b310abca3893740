/*
 * Holds the four views of an event tab, fixed once the binding is built.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/** Views of view_event_tab: the tab's icon and title on its shaped background. */
public final class ViewEventTabBinding {
    public final FrameLayout root;
    public final ImageView icon;
    public final ShapeLinearLayout tabContent;
    public final TextView title;

    /**
     * The arguments go in field order, and none of them is checked for null.
     */
    public ViewEventTabBinding(FrameLayout root, ImageView icon, ShapeLinearLayout tabContent, TextView title) {
        this.root = root;
        this.icon = icon;
        this.tabContent = tabContent;
        this.title = title;
    }

    /**
     * Returns the same FrameLayout object as the public root field.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
