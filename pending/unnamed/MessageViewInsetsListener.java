package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class MessageViewInsetsListener extends InsetsAnimationCallback
{
    public final RoomInputDialog dialog;

    public MessageViewInsetsListener(RoomInputDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public final WindowInsetsWrapper onProgress(WindowInsetsWrapper insets, List list)
    {
        // Only while the dialog is available and input is active: the input layout rises by the
        // bottom inset and the message view's bottom margin matches it. Otherwise the insets pass
        // through unchanged.
        if (!dialog.unavailable && dialog.inputActive)
        {
            int bottomInsets = insets.impl.getInsets(8).bottom;
            View inputLayout = dialog.inputLayout;
            if (inputLayout != null)
            {
                inputLayout.setTranslationY(-(float) bottomInsets);
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (AnchoredLayoutParams) dialog.messageViewFig.getLayoutParams();
            marginLayoutParams.bottomMargin = bottomInsets;
            dialog.messageViewFig.setLayoutParams(marginLayoutParams);

            dialog.messageViewFig.post(new RoomInputRunnable(dialog, 2));

            return insets;
        }
        else
        {
            return insets;
        }

    }

}
