package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorranix.live.R;

/** Views of a search bar (layout_search_bar): the input and its clear icon. */
public final class SearchBarBinding {
    public final View root;
    public final EditText searchEdit;
    public final ImageView clearIcon;
    /** The clear icon, under the name the text watchers use. */
    public final ImageView clearButton;

    public SearchBarBinding(View root, EditText searchEdit, ImageView clearIcon) {
        this.root = root;
        this.searchEdit = searchEdit;
        this.clearIcon = clearIcon;
        this.clearButton = clearIcon;
    }

    public static SearchBarBinding bind(View root) {
        return new SearchBarBinding(root, root.findViewById(R.id.search_edit), root.findViewById(R.id.iv_clear));
    }
}
