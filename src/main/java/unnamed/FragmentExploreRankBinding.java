package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.ui.widget.avatar.AvatarImageView;

/**
 * Views of fragment_explore's rank panel (ly_explore_rank): the CP pair with its heart and the top
 * three rich users. ExploreFragment fills the fields as it looks the views up.
 */
public final class FragmentExploreRankBinding {
    public ConstraintLayout root;
    public ImageView floatHeart;
    public AvatarImageView cpLeftAvatar;
    public AvatarImageView cpRightAvatar;
    public AvatarImageView richTop1;
    public AvatarImageView richTop2;
    public AvatarImageView richTop3;
    public ConstraintLayout cpTop;
    public ConstraintLayout rankTop;
}
