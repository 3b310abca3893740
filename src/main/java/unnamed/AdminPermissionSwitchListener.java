/*
 * Handles a toggle of one admin-permission switch; the constructor fixes which permission the
 * listener serves. Each change writes 1 for on or 2 for off into the matching field of the
 * activity's RoomManagerPermsViewModel. It then sends that value through updateManagerPerm for the
 * room id and uid of the stored RoomInfo. The field is written before the call because the
 * argument is read back from it, so the call always carries the new value.
 */
package unnamed;

import android.widget.CompoundButton;

import com.dorranix.live.ui.page.roomEdit.AdminPermissionsActivityFig;
import com.dorranix.live.ui.page.roomEdit.RoomManagerPermsViewModel;

public final class AdminPermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int permissionIndex;
    public final AdminPermissionsActivityFig activity;
    public final RoomInfo roomState;

    public AdminPermissionSwitchListener(AdminPermissionsActivityFig adminPermissionsActivity, RoomInfo roomState2, int permissionIndex) {
        this.permissionIndex = permissionIndex;
        this.activity = adminPermissionsActivity;
        this.roomState = roomState2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int permissionIndex = this.permissionIndex;
        RoomInfo roomState2 = this.roomState;
        AdminPermissionsActivityFig adminPermissionsActivity = this.activity;
        // Indices 0 to 4 select publicChatPerm, applyMicTypePerm, micTypePerm, showCharmPerm and
        // blacklistPerm. Any other index, including negatives, falls to the default branch and
        // sets muteMemberPerm.
        switch (permissionIndex) {
            case 0:
                int i = AdminPermissionsActivityFig.INITIAL_VALUE;
                // Throws NullPointerException if the button is null, before any state changes.
                compoundButton.getClass();
                if (isChecked) {
                    adminPermissionsActivity.getPermsViewModel().publicChatPerm = 1;
                } else {
                    adminPermissionsActivity.getPermsViewModel().publicChatPerm = 2;
                }
                // The value goes in the first of the six permission slots and the other five are
                // 0; for example, switching on sends 1, 0, 0, 0, 0, 0 and then the trailing 224.
                RoomManagerPermsViewModel.updateManagerPerm(adminPermissionsActivity.getPermsViewModel(), roomState2.getRoomId(), roomState2.getUid(), adminPermissionsActivity.getPermsViewModel().publicChatPerm, 0, 0, 0, 0, 0, 224);
                return;
            case 1:
                int i2 = AdminPermissionsActivityFig.INITIAL_VALUE;
                compoundButton.getClass();
                if (isChecked) {
                    adminPermissionsActivity.getPermsViewModel().applyMicTypePerm = 1;
                } else {
                    adminPermissionsActivity.getPermsViewModel().applyMicTypePerm = 2;
                }
                // Same pattern with the value in the second slot.
                RoomManagerPermsViewModel.updateManagerPerm(adminPermissionsActivity.getPermsViewModel(), roomState2.getRoomId(), roomState2.getUid(), 0, adminPermissionsActivity.getPermsViewModel().applyMicTypePerm, 0, 0, 0, 0, 224);
                return;
            case 2:
                int i3 = AdminPermissionsActivityFig.INITIAL_VALUE;
                compoundButton.getClass();
                if (isChecked) {
                    adminPermissionsActivity.getPermsViewModel().micTypePerm = 1;
                } else {
                    adminPermissionsActivity.getPermsViewModel().micTypePerm = 2;
                }
                // Third slot carries the value.
                RoomManagerPermsViewModel.updateManagerPerm(adminPermissionsActivity.getPermsViewModel(), roomState2.getRoomId(), roomState2.getUid(), 0, 0, adminPermissionsActivity.getPermsViewModel().micTypePerm, 0, 0, 0, 224);
                return;
            case 3:
                int i4 = AdminPermissionsActivityFig.INITIAL_VALUE;
                compoundButton.getClass();
                if (isChecked) {
                    adminPermissionsActivity.getPermsViewModel().showCharmPerm = 1;
                } else {
                    adminPermissionsActivity.getPermsViewModel().showCharmPerm = 2;
                }
                // Fourth slot carries the value; the trailing argument here is 192 rather than
                // 224.
                RoomManagerPermsViewModel.updateManagerPerm(adminPermissionsActivity.getPermsViewModel(), roomState2.getRoomId(), roomState2.getUid(), 0, 0, 0, adminPermissionsActivity.getPermsViewModel().showCharmPerm, 0, 0, 192);
                return;
            case 4:
                int i5 = AdminPermissionsActivityFig.INITIAL_VALUE;
                compoundButton.getClass();
                if (isChecked) {
                    adminPermissionsActivity.getPermsViewModel().blacklistPerm = 1;
                } else {
                    adminPermissionsActivity.getPermsViewModel().blacklistPerm = 2;
                }
                // Fifth slot carries the value, with trailing argument 188.
                RoomManagerPermsViewModel.updateManagerPerm(adminPermissionsActivity.getPermsViewModel(), roomState2.getRoomId(), roomState2.getUid(), 0, 0, 0, 0, adminPermissionsActivity.getPermsViewModel().blacklistPerm, 0, 188);
                return;
            default:
                int i6 = AdminPermissionsActivityFig.INITIAL_VALUE;
                compoundButton.getClass();
                if (isChecked) {
                    adminPermissionsActivity.getPermsViewModel().muteMemberPerm = 1;
                } else {
                    adminPermissionsActivity.getPermsViewModel().muteMemberPerm = 2;
                }
                // Sixth slot carries the value, with trailing argument 124.
                RoomManagerPermsViewModel.updateManagerPerm(adminPermissionsActivity.getPermsViewModel(), roomState2.getRoomId(), roomState2.getUid(), 0, 0, 0, 0, 0, adminPermissionsActivity.getPermsViewModel().muteMemberPerm, 124);
                return;
        }
    }
}
