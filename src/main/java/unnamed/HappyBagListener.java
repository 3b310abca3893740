package unnamed;

import com.dorranix.live.ui.page.room.happybag.widget.HappyBagBlessInputView;

/**
 * The create-happy-bag dialog's listener on its blessing input. It keeps the dialog, which the
 * input's text watcher (ModeTextWatcher mode 6) reads to update the dialog's streamer preview.
 */
public abstract class HappyBagListener implements HappyBagBlessInputView.OnTextChangedListener {
    public final CreateHappyBagDialog dialog;

    public HappyBagListener(CreateHappyBagDialog dialog) {
        this.dialog = dialog;
    }
}
