/*
 * Holds a contact list component and a list so they can be handed on later, when the task runs, to
 * the static callback of one of four group-member fragments. An integer kind fixed at construction
 * picks the target: 0 for adding members, 1 for member selection, 2 for mentions, and any other
 * value for removing members.
 */
package unnamed;

import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.group.add.AddGroupMembersFragment;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment;
import io.rong.imkit.usermanage.group.mention.GroupMentionFragment;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment;

import java.util.List;

public final class ContactListRunnable implements Runnable {
    public final int kind;
    public final ContactListComponent component;
    public final List contacts;

    public ContactListRunnable(ContactListComponent contactListComponent, List list, int i) {
        this.kind = i;
        this.component = contactListComponent;
        this.contacts = list;
    }

    @Override
    public final void run() {
        int i = this.kind;
        List list = this.contacts;
        ContactListComponent contactListComponent = this.component;
        // The kind is read from a final field, so each instance always goes to the same fragment.
        // Values other than 0, 1 or 2, negatives included, all reach the remove-members callback.
        switch (i) {
            case 0:
                AddGroupMembersFragment._lambda$onBindContactListComponent$4(contactListComponent, list);
                return;
            case 1:
                GroupMemberSelectionFragment._lambda$onBindContactListComponent$3(contactListComponent, list);
                return;
            case 2:
                GroupMentionFragment._lambda$onBindContactListComponent$2(contactListComponent, list);
                return;
            default:
                RemoveGroupMembersFragment._lambda$onBindContactListComponent$4(contactListComponent, list);
                return;
        }
    }
}
