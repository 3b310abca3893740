// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel):
// the members picked on a selection screen, and what is done with them.
package io.rong.imkit.usermanage.group.memberselect;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.rong.imkit.usermanage.group.GroupViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupMemberSelectionViewModel extends GroupViewModel {
    private final List<GroupMemberInfo> selected = new ArrayList<>();
    private final MutableLiveData<List<GroupMemberInfo>> selectedLiveData = new MutableLiveData<>();

    public GroupMemberSelectionViewModel(Bundle bundle) {
        super(bundle);
    }

    public LiveData<List<GroupMemberInfo>> getSelectedContactsLiveData() { return selectedLiveData; }

    private final Set<String> follows = new LinkedHashSet<>();

    public void setSelected(List<GroupMemberInfo> members) {
        selected.clear();
        selected.addAll(members);
        selectedLiveData.postValue(new ArrayList<>(members));
    }

    public List<GroupMemberInfo> getSelected() { return new ArrayList<>(selected); }

    /** Follows the picked members; tells the listener whether any was picked. */
    public void addGroupFollows(OnDataChangeListener<Boolean> listener) {
        for (GroupMemberInfo member : selected) follows.add(member.getUserId());
        if (listener != null) listener.onDataChange(!selected.isEmpty());
    }

    public Set<String> getFollows() { return follows; }
}
