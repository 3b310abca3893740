/*
 * Keeps a ranking row's view bindings and its RoomCountDownRankAdapter together for a
 * RecyclerView, using the binding's root as the item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ShapeViewHolder extends RecyclerView.ViewHolder {
    public final ExploreRankViews binding;
    public final RoomCountDownRankAdapter presenter;

    public ShapeViewHolder(RoomCountDownRankAdapter presenter, ExploreRankViews binding) {
        // The cast throws ClassCastException unless binding.root is a ShapeConstraintLayout.
        super((ShapeConstraintLayout) binding.root);
        this.presenter = presenter;
        this.binding = binding;
    }
}
