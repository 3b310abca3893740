package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** A page made of a header bar over one content container (kind 6: the guild member data page). */
public final class ContentContainer {
    public final LinearLayout root;
    public final View header;
    public final View content;
    public final int kind;

    public ContentContainer(LinearLayout root, View header, View content, int kind) {
        this.root = root;
        this.header = header;
        this.content = content;
        this.kind = kind;
    }
}
