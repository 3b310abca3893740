// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.name.GroupNameViewModel): made by the kit's
// ViewModelFactory from the screen's arguments; the group name screen (GroupNameFragment) does the renaming.
package io.rong.imkit.usermanage.group.name;

public class GroupNameViewModel extends androidx.lifecycle.ViewModel {
    public GroupNameViewModel(android.os.Bundle arguments) {
    }
}
