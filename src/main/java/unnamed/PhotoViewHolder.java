package unnamed;

import android.widget.ImageView;

/**
 * The views of one photo album tile, kept in the tile's tag.
 */
public final class PhotoViewHolder {
    public ImageView photo;
    public ImageView delete;
}
