// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.managerlist.GroupManagerListViewModel): a
// group's admins, and adding or removing them.
package io.rong.imkit.usermanage.group.managerlist;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.group.GroupViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;

public class GroupManagerListViewModel extends GroupViewModel {
    private final MutableLiveData<List<ContactModel<GroupMemberInfo>>> managers = new MutableLiveData<>();

    public GroupManagerListViewModel(Bundle bundle) {
        super(bundle);
        refreshManagers();
    }

    public LiveData<List<ContactModel<GroupMemberInfo>>> getAllGroupManagersLiveData() { return managers; }

    public void refreshManagers() {
        // Rows of the kit's contact list, as the screens read them (ContactModel around each member).
        List<ContactModel<GroupMemberInfo>> rows = new ArrayList<>();
        for (GroupMemberInfo member : membersWithRole(GroupMemberRole.Manager)) rows.add(new ContactModel<>(member));
        managers.postValue(rows);
    }

    public void addGroupManagers(List<String> userIds, OnDataChangeListener<Boolean> listener) {
        boolean changed = setRole(userIds, GroupMemberRole.Manager);
        refreshManagers();
        if (listener != null) listener.onDataChange(changed);
    }

    public void removeGroupManager(String userId, OnDataChangeListener<Boolean> listener) {
        boolean changed = setRole(Collections.singletonList(userId), GroupMemberRole.Normal);
        refreshManagers();
        if (listener != null) listener.onDataChange(changed);
    }
}
