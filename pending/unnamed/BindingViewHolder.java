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
}
