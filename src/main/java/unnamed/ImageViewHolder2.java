/*
 * Holds a RecyclerView item view; the constructor sets no fields, so imageView starts null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{
    public ImageView imageView;
    
    public ImageViewHolder2(final View view) {
        super(view);
    }
}
