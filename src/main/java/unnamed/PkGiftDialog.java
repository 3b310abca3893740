package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The PK screen's gift sheet: built with the sheet's theme, it brings up the PK gift picker
 * (RoomPkSelectGiftDialog, fragment_room_pk_select_gift_plum) in the owner fragment, where the
 * host picks the gift the PK is started with. [mode] is the gift panel's mode (5: PK gift).
 */
public final class PkGiftDialog extends Dialog {
    public int mode;
    public Context hostContext;
    public Fragment owner;

    public PkGiftDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        Fragment fragment = owner;
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        if (fragment.getChildFragmentManager().findFragmentByTag(RoomPkSelectGiftDialog.class.getSimpleName()) == null) {
            new RoomPkSelectGiftDialog().show(fragment.getChildFragmentManager(), RoomPkSelectGiftDialog.class.getSimpleName());
        }
    }
}
