/*
 * Handles clicks for a ShareDialog, choosing what to do by the action code given at construction.
 * Under action 0 the clicked view's id decides. The friends icon opens InviteActivityCherry with
 * the dialog's static roomInfo as the "roomInfo" extra, then closes the dialog. The download, fb
 * and whatsApp icons all go to onExternalShareClicked and leave closing to it. Any other action
 * code only dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry;

public final class ShareDialogClickListener implements View.OnClickListener {

    public final ShareDialog fragment;
    public final int action;

    public ShareDialogClickListener(ShareDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ShareDialog fragment;
        int action;
        fragment = this.fragment;
        action = this.action;
        switch (action) {
            case 0:
                if (v.getId() == R.id.iv_room_share_friends) {
                    int i = InviteActivityCherry.marker;
                    Context requireContext = fragment.requireContext();
                    RoomInfo roomInfo = ShareDialog.roomInfo;
                    // The getClass calls throw NullPointerException before the Intent is built if
                    // the context or roomInfo is null.
                    requireContext.getClass();
                    roomInfo.getClass();
                    Intent intent = new Intent(requireContext, InviteActivityCherry.class);
                    intent.putExtra("roomInfo", roomInfo);
                    requireContext.startActivity(intent);
                    fragment.dismiss();
                } else if (v.getId() == R.id.iv_room_share_download) {
                    fragment.onExternalShareClicked();
                } else if (v.getId() == R.id.iv_room_share_fb) {
                    fragment.onExternalShareClicked();
                } else if (v.getId() == R.id.iv_room_share_whatsApp) {
                    fragment.onExternalShareClicked();
                }
                // A view id not listed above does nothing, and the dialog stays open.
                break;
            default:
                fragment.dismiss();
                break;
        }
    }
}
