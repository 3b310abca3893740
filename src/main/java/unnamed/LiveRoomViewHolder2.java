/*
 * Holds references to the views of one live-room layout, in either of two forms: one rooted at a
 * RelativeLayout and one at a ConstraintLayout. Each form has its own constructor, and both
 * constructors fill the same fields. Some slots receive different widget types in each layout, so
 * those fields are declared with general types.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class LiveRoomViewHolder2 {
    public final ViewGroup rootView;

    public final AvatarImageView avatarView;
    public final LinearLayout infoLayout;
    public final ImageView topIconView;
    public final ImageView bottomIconView;
    public final ImageView extraIconView;
    public final LevelViewPeach levelView;
    /**
     * Receives a ColorNameTextViewKiwi in one layout and a LinearLayout in the other.
     */
    public final ViewGroup nameContainer;
    public final TextView titleText;
    public final RecyclerView listView;
    public final TextView countText;
    /**
     * Holds a TextView from the RelativeLayout constructor and a ProgressBar from the
     * ConstraintLayout one, so callers must check the actual type before casting.
     */
    public final View progressView;
    /**
     * Holds a TextView in one layout and an SVGAImageView in the other.
     */
    public final View animView;
    public final ImageView coverImage;


    /**
     * Many parameters share a type, so swapped ImageViews or TextViews still compile; here
     * textView3 and textView4 fill the progress and animation slots.
     */
    public LiveRoomViewHolder2(RelativeLayout relativeLayout, AvatarImageView avatarImageView, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LevelViewPeach levelView, ColorNameTextViewKiwi colorNameTextView, TextView textView, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView4) {
        rootView = relativeLayout;
        avatarView = avatarImageView;
        infoLayout = linearLayout;
        topIconView = imageView;
        bottomIconView = imageView2;
        extraIconView = imageView3;
        this.levelView = levelView;
        nameContainer = colorNameTextView;
        titleText = textView;
        listView = recyclerView;
        countText = textView2;
        progressView = textView3;
        animView = textView4;
        coverImage = imageView4;
    }

    /**
     * The ImageViews map as in the other constructor: imageView to top, imageView2 to bottom,
     * imageView3 to extra and imageView4 to cover, even though their positions in the parameter
     * list differ.
     */
    public LiveRoomViewHolder2(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, AvatarImageView avatarImageView, ImageView imageView4, LevelViewPeach levelView, LinearLayout linearLayout, LinearLayout linearLayout2, ProgressBar progressBar, RecyclerView recyclerView, SVGAImageView sVGAImageView, TextView textView, TextView textView2) {
        rootView = constraintLayout;
        topIconView = imageView;
        bottomIconView = imageView2;
        extraIconView = imageView3;
        avatarView = avatarImageView;
        coverImage = imageView4;
        this.levelView = levelView;
        infoLayout = linearLayout;
        nameContainer = linearLayout2;
        progressView = progressBar;
        listView = recyclerView;
        animView = sVGAImageView;
        titleText = textView;
        countText = textView2;
    }

}
