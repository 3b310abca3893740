package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

/** Views of dialog_product_preview_mango: the product's animation preview (MP4 or SVGA) with play and close. */
public final class DialogProductPreviewMangoBinding {
    public final RelativeLayout root;
    public final ImageView imgClose;
    public final ImageView imgPlay;
    public final ProgressBar loading;
    public final AnimView mp4View;
    public final SVGAImageView svgaView;
    public final TextView tvPreviewText;

    public DialogProductPreviewMangoBinding(RelativeLayout root, ImageView imgClose, ImageView imgPlay, ProgressBar loading, AnimView mp4View, SVGAImageView svgaView, TextView tvPreviewText) {
        this.root = root;
        this.imgClose = imgClose;
        this.imgPlay = imgPlay;
        this.loading = loading;
        this.mp4View = mp4View;
        this.svgaView = svgaView;
        this.tvPreviewText = tvPreviewText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
