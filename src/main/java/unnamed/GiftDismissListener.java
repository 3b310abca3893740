package unnamed;

import android.content.DialogInterface;

/**
 * Kind 0: the private chat's gift panel (GiftPluginModule) was closed; the module forgets it, so the next tap builds
 * a panel for the conversation open then, as the room's gift panel is dropped on dismiss (RoomDismissListener).
 */
public final class GiftDismissListener implements DialogInterface.OnDismissListener {
    public final GiftPluginModule module;
    public final int kind;

    public GiftDismissListener(GiftPluginModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        module.giftDialog = null;
    }
}
