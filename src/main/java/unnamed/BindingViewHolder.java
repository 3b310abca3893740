package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final DatabaseHolder binding;

    public BindingViewHolder(DatabaseHolder database) {
        // database.primary must be a ConstraintLayout, otherwise ClassCastException; it becomes
        // the item view.
        super((ConstraintLayout) database.primary);
        this.binding = database;
    }

    /** A row whose data binding the adapter looks up from the view itself (BindingListAdapter). */
    public BindingViewHolder(android.view.View itemView) {
        super(itemView);
        this.binding = null;
    }
}
