package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the last of the four medal slots of a UserInfoCardMedalContainerView.
 */
public final class LastMedalImageView extends AppCompatImageView {

    public LastMedalImageView(Context context) {
        super(context);
    }
}
