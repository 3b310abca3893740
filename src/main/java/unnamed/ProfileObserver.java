package unnamed;

import com.dorranix.live.R;

import java.util.List;

import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;

/**
 * The group profile page's (GroupProfileV2Fragment) view of its view model: kind 0 the group's
 * members (the members grid and its "Group members (n)" label), kind 1 the group itself (the head
 * title and the name row). A null value leaves the page as it is.
 */
public final class ProfileObserver implements ChangeObserver {
    public final GroupProfileV2Fragment fragment;
    public final int kind;

    public ProfileObserver(GroupProfileV2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (value == null) {
            return;
        }
        if (kind == 0) {
            List<GroupMemberInfo> members = (List<GroupMemberInfo>) value;
            fragment.membersAdapter.updateGroupInfoList(members);
            if (fragment.membersLabel != null) {
                fragment.membersLabel.setText(fragment.getString(R.string.rc_group_members_label, members.size()));
            }
            return;
        }
        GroupInfo info = (GroupInfo) value;
        if (fragment.headComponent != null) {
            fragment.headComponent.setTitleText(info.getGroupName());
        }
        if (fragment.nameItem != null) {
            fragment.nameItem.setValue(info.getGroupName());
        }
    }
}
