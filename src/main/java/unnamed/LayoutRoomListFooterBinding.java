/*
 * Builds the load-more footer's binding. inflate reads the layout, finds the spinner and label
 * under its root, and fails at once if either is absent. It then hands all three views to the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.dorranix.live.R;

/** Views of layout_room_list_footer: the room list's load-more footer: a spinner and its state label. */
public final class LayoutRoomListFooterBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final TextView label;

    /**
     * Takes views that are already found; inflate is the path that checks them for null.
     */
    public LayoutRoomListFooterBinding(LinearLayout root, ProgressBar progressBar, TextView label) {
        this.root = root;
        this.progressBar = progressBar;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Inflates layout_room_list_footer into parent's layout params (not attached) and looks its views up. */
    public static LayoutRoomListFooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_room_list_footer, parent, false);
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_bar, view);
        if (progressBar == null) {
            // getResourceName gives the id in package:type/name form, so the message names which
            // view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.progress_bar));
        }
        TextView label = (TextView) ViewFinder.findChildViewById(R.id.tv_label, view);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_label));
        }
        // The cast needs the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new LayoutRoomListFooterBinding((LinearLayout) view, progressBar, label);
    }
}
