package unnamed;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.opensource.svgaplayer.SVGAImageView;

/** Views of dialog_welcome: the welcome gift: two awards with their pictures, loading animations and names, enter-room and close buttons. */
public final class DialogWelcomeBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView btnEnterRoom;
    public final ImageView imgClose;
    public final AppCompatImageView ivAward0;
    public final AppCompatImageView ivAward1;
    public final SVGAImageView svgaLoading0;
    public final SVGAImageView svgaLoading1;
    public final AppCompatTextView tvAwardName0;
    public final AppCompatTextView tvAwardName1;

    public DialogWelcomeBinding(ConstraintLayout root, AppCompatImageView btnEnterRoom, ImageView imgClose, AppCompatImageView ivAward0, AppCompatImageView ivAward1, SVGAImageView svgaLoading0, SVGAImageView svgaLoading1, AppCompatTextView tvAwardName0, AppCompatTextView tvAwardName1) {
        this.root = root;
        this.btnEnterRoom = btnEnterRoom;
        this.imgClose = imgClose;
        this.ivAward0 = ivAward0;
        this.ivAward1 = ivAward1;
        this.svgaLoading0 = svgaLoading0;
        this.svgaLoading1 = svgaLoading1;
        this.tvAwardName0 = tvAwardName0;
        this.tvAwardName1 = tvAwardName1;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
