/*
 * Pushes each non-null list it receives into the fragment's memberListComponent, doing nothing
 * when the data is null or the component is not set.
 */
package io.rong.imkit.usermanage.group.managerlist;

import io.rong.imkit.usermanage.component.ContactListComponent;

import java.util.List;

import unnamed.ChangeObserver;

public final class ManagerListObserver implements ChangeObserver {
    public final GroupManagerListFragment fragment;

    public ManagerListObserver(GroupManagerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Raw cast: a non-List value throws ClassCastException.
        List list = (List) obj;
        if (list != null) {
            ContactListComponent memberListComponent = fragment.memberListComponent;
            if (memberListComponent != null) {
                memberListComponent.setContactList(list);
            }
        }
    }
}
