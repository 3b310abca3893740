package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorranix.live.core.user.bean.UserMedalInfoSeed;

/**
 * A medal badge: the medal's picture in an image view. When its animated form fails to load
 * (TaggedHolder kind 13), the static medal image is loaded again into imageView.
 */
public final class MedalBadgeView extends FrameLayout {
    public UserMedalInfoSeed medal;
    public final ImageView imageView;

    public MedalBadgeView(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
