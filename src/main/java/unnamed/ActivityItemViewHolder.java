/*
 * Holds the views of one RecyclerView item: an icon, a thumbnail, an SVGA animation view and a
 * frame container; the constructor sets none, so they start null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconImage;

    public ImageView thumbImage;

    public SVGAImageView svgaImage;

    public FrameLayout container;

    public ActivityItemViewHolder(View view) {
        super(view);
    }
}
