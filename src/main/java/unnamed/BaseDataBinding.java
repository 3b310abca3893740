package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.ui.page.room.countdowngame.widget.CountdownDurationWheelView;

/**
 * The views of dialog_create_countdown_game that CountdownGameDialog reads: the start button, the
 * duration wheel and the close icon; bottomBar is the sheet's root, the bar that rises above the
 * navigation bar. CountdownDialogBinding is its data-binding implementation.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final CountdownDurationWheelView durationWheel;
    public final ImageView closeButton;
    public final View bottomBar;

    protected BaseDataBinding(Object bindingComponent, View root, Button confirmButton,
                              CountdownDurationWheelView durationWheel, ImageView closeButton) {
        super(root, 0, bindingComponent);
        this.confirmButton = confirmButton;
        this.durationWheel = durationWheel;
        this.closeButton = closeButton;
        this.bottomBar = root;
    }
}
