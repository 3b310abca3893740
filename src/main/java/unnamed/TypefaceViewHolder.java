/*
 * RecyclerView holder for CoinOptionAdapter rows; its root view is the binding's
 * ShapeConstraintLayout, and it keeps the binding plus two typefaces derived from the binding's
 * TextView at construction.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;

public final class TypefaceViewHolder extends RecyclerView.ViewHolder {
    public final ResourceCoordinator binding;
    public final Typeface boldTypeface;
    public final Typeface originalTypeface;
    public final CoinOptionAdapter owner;

    public TypefaceViewHolder(CoinOptionAdapter coinOptionAdapter, ResourceCoordinator resourceCoordinator) {
        super((ShapeConstraintLayout) resourceCoordinator.tertiary);
        this.owner = coinOptionAdapter;
        this.binding = resourceCoordinator;
        // Captured once at construction, so the starting face stays available for later use.
        Typeface typeface = ((TextView) resourceCoordinator.quaternary).getTypeface();
        this.originalTypeface = typeface;
        // Style 1 is Typeface.BOLD; deriving it from the captured face keeps the same family.
        this.boldTypeface = Typeface.create(typeface, 1);
    }
}
