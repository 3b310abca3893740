// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel):
// the members picked on a selection screen, and what is done with them.
package io.rong.imkit.usermanage.group.memberselect;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupMemberSelectionViewModel extends ViewModel {
    private final List<GroupMemberInfo> selected = new ArrayList<>();
    private final Set<String> follows = new LinkedHashSet<>();

    public void setSelected(List<GroupMemberInfo> members) {
        selected.clear();
        selected.addAll(members);
    }

    public List<GroupMemberInfo> getSelected() { return new ArrayList<>(selected); }

    /** Follows the picked members; tells the listener whether any was picked. */
    public void addGroupFollows(OnDataChangeListener<Boolean> listener) {
        for (GroupMemberInfo member : selected) follows.add(member.getUserId());
        if (listener != null) listener.onDataChange(!selected.isEmpty());
    }

    public Set<String> getFollows() { return follows; }
}
