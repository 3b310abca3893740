/*
 * Forwards a changed selection list to one of three group-member fragments' head-component
 * handlers. The handler is chosen by a type code fixed at construction. Each change is cast to a
 * List and passed, with the stored HeadComponent, to the matching static handler.
 */
package unnamed;

import io.rong.imkit.usermanage.component.HeadComponent;
import io.rong.imkit.usermanage.group.add.AddGroupMembersFragment;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment;

import java.util.List;

/**
 * 群相关界面的成员列表头部控件监听器
 */
public final class HeadComponentObserver implements ChangeObserver {

    /**
     * Type code that selects the handler in onChanged; it never changes after construction.
     */
    public final int fragmentType;
    public final HeadComponent headComponent;

    public HeadComponentObserver(HeadComponent headComponent, int fragmentType) {
        this.fragmentType = fragmentType;
        this.headComponent = headComponent;
    }

    @Override
    public final void onChanged(Object selectedList) {
        // Type 0 goes to the add-members handler and 1 to member selection; any other value, not
        // just 2, falls through to the remove-members handler.
        switch (fragmentType) {
            case 0:
                AddGroupMembersFragment._lambda$onBindHeadComponent$2(headComponent, (List)selectedList);
                break;
            case 1:
                GroupMemberSelectionFragment._lambda$onBindHeadComponent$2(headComponent, (List)selectedList);
                break;
            default:
                RemoveGroupMembersFragment._lambda$onBindHeadComponent$3(headComponent, (List)selectedList);
                break;
        }
    }
}
