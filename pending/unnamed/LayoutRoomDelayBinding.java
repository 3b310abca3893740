package unnamed;

import android.view.View;
import android.widget.TextView;

/** The room page's voice delay badge: its container and the delay text ("350ms", "999+ms"). */
public final class LayoutRoomDelayBinding {
    public final View delayContainer;
    public final TextView delayText;

    public LayoutRoomDelayBinding(View delayContainer, TextView delayText) {
        this.delayContainer = delayContainer;
        this.delayText = delayText;
    }
}
