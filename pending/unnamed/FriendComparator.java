/*
 * Orders two values in a way chosen by kind. Kinds 0 to 2 hand friend ordering to a view model.
 * Kind 3 compares entries by key with a held comparator. The remaining kinds sort Integer indices
 * by a sort key computed from the string each index points to.
 */
package unnamed;

import io.rong.imkit.usermanage.friend.friendlist.FriendListViewModel;
import io.rong.imkit.usermanage.friend.select.FriendSelectViewModel;
import io.rong.imkit.usermanage.group.add.AddGroupMembersViewModel;
import io.rong.imlib.model.FriendInfo;

import java.util.ArrayList;
import java.util.Comparator;

public final class FriendComparator implements Comparator {
    public final Object target;
    public final int kind;

    public FriendComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((AddGroupMembersViewModel) this.target).GgG((FriendInfo) obj, (FriendInfo) obj2);
            case 2:
                return ((FriendSelectViewModel) this.target).GgG((FriendInfo) obj, (FriendInfo) obj2);
            case 3:
                return ((Comparator) this.target).compare(((ItemEntry) obj).key(), ((ItemEntry) obj2).key());
            case 4:
                String[] strArr = (String[]) this.target;
                int sortKey = GlobalFlags.sortKey(strArr[((Integer) obj).intValue()]);
                int sortKey2 = GlobalFlags.sortKey(strArr[((Integer) obj2).intValue()]);
                // Equal keys fall back to comparing the indices, which gives a stable total order:
                // indices 3 and 1 with the same key put 1 before 3.
                return sortKey != sortKey2 ? Integer.compare(sortKey, sortKey2) : Integer.compare(((Integer) obj).intValue(), ((Integer) obj2).intValue());
            default:
                // Case 1 is listed after default but still matches kind 1, so only kinds outside 0
                // to 4 come here. They read strings from a list rather than an array.
                ArrayList arrayList = (ArrayList) this.target;
                int sortKey3 = GlobalFlags.sortKey((String) arrayList.get(((Integer) obj).intValue()));
                int sortKey4 = GlobalFlags.sortKey((String) arrayList.get(((Integer) obj2).intValue()));
                return sortKey3 != sortKey4 ? Integer.compare(sortKey3, sortKey4) : Integer.compare(((Integer) obj).intValue(), ((Integer) obj2).intValue());
            case 1:
                return ((FriendListViewModel) this.target).QmvHKK((FriendInfo) obj, (FriendInfo) obj2);
        }
    }
}
