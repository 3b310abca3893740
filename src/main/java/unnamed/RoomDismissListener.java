package unnamed;

import android.content.DialogInterface;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

/**
 * Mode 0 handles the first dialog; any other mode handles the second.
 */
public final class RoomDismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final RoomFragmentLemon fragment;
    public RoomDismissListener(RoomFragmentLemon fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        switch (this.mode) {
            case 0:
                // The gift panel is cleared only when a close event marked it, but the second panel is
                // always cleared.
                if (this.fragment.giftDialogClosed) {
                    this.fragment.giftController = null;
                }
                break;
            default:
                this.fragment.giftDialog = null;
                break;
        }
    }
}
