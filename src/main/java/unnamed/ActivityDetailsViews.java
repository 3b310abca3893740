package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The subscribe controls of an activity details screen, taken from its binding: the icon, the
 * status text and the bottom button.
 */
public final class ActivityDetailsViews {
    public final ImageView subscribeIcon;
    public final TextView statusText;
    public final View subscribeButton;

    public ActivityDetailsViews(ImageView subscribeIcon, TextView statusText, View subscribeButton) {
        this.subscribeIcon = subscribeIcon;
        this.statusText = statusText;
        this.subscribeButton = subscribeButton;
    }
}
