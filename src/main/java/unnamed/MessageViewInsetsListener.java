/*
 * Moves a RoomInputDialog's input layout and message view along with the keyboard on each frame of
 * an insets animation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class MessageViewInsetsListener extends WindowInsetsAnimationCompat.Callback
{
    public final RoomInputDialog dialog;

    public MessageViewInsetsListener(RoomInputDialog dialog)
    {
        // DISPATCH_MODE_STOP keeps the animation from being dispatched to this view's children.
        super(DISPATCH_MODE_STOP);
        this.dialog = dialog;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> list)
    {
        if (!dialog.unavailable && dialog.inputActive)
        {
            int bottomInsets = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            View inputLayout = dialog.inputLayout;
            if (inputLayout != null)
            {
                // A keyboard height of 600 px gives translationY -600, which lifts the input
                // layout by exactly that amount.
                inputLayout.setTranslationY(-(float) bottomInsets);
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dialog.messageView.getLayoutParams();
            // The message view's bottom margin follows the same height, so its content ends above
            // the keyboard.
            marginLayoutParams.bottomMargin = bottomInsets;
            dialog.messageView.setLayoutParams(marginLayoutParams);

            // The newest message stays in sight while the keyboard moves.
            dialog.messageView.post(dialog.messageView::scrollToBottom);

            return insets;
        }
        else
        {
            return insets;
        }

    }

}
