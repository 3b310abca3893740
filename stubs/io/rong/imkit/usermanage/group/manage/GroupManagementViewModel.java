// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.manage.GroupManagementViewModel): a group's
// settings screen.
package io.rong.imkit.usermanage.group.manage;

import android.os.Bundle;

import io.rong.imkit.usermanage.group.GroupViewModel;

public class GroupManagementViewModel extends GroupViewModel {
    /** Loads the group at once, as the kit's settings screen shows it on opening. */
    public GroupManagementViewModel(Bundle bundle) {
        super(bundle);
        groupInfoHandler.getGroupsInfo();
    }
}
