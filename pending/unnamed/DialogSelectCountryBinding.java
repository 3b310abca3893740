package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeLinearLayout;

/** Views of dialog_select_country: the country list. */
public final class DialogSelectCountryBinding {
    public final ShapeLinearLayout root;
    public final RecyclerView recyclerView;

    public DialogSelectCountryBinding(ShapeLinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public ShapeLinearLayout getRoot() {
        return root;
    }
}
