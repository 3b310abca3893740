/*
 * Holds the header views of the titles screen. Each view is given to the constructor once and kept
 * final, so a built binding always points at the same views.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the titles screen's header (ly_user_title_header in activity_user_title): the
 * avatar and the four worn-title slots, each an image in its frame.
 */
public final class UserTitleHeaderBinding {
    public final ConstraintLayout root;
    public final ImageFilterView avatar;
    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final AppCompatImageView image3;
    public final AppCompatImageView image4;
    /**
     * The frames are numbered like the images, so a caller that hides a slot's frame also hides
     * the image drawn inside it.
     */
    public final FrameLayout layout1;
    public final FrameLayout layout2;
    public final FrameLayout layout3;
    public final FrameLayout layout4;

    /**
     * The arguments follow the field order: root, the avatar, the four images, then the four
     * frames. Swapping two arguments of the same type would still compile but would bind the wrong
     * slot.
     */
    public UserTitleHeaderBinding(ConstraintLayout root, ImageFilterView avatar, AppCompatImageView image1,
            AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4,
            FrameLayout layout1, FrameLayout layout2, FrameLayout layout3, FrameLayout layout4) {
        this.root = root;
        this.avatar = avatar;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
    }
}
