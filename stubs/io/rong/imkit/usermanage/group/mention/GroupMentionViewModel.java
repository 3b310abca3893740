// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.mention.GroupMentionViewModel): a kit group screen's data.
package io.rong.imkit.usermanage.group.mention;

import android.os.Bundle;

import io.rong.imkit.usermanage.group.GroupViewModel;

public class GroupMentionViewModel extends GroupViewModel {
    public GroupMentionViewModel(Bundle bundle) {
        super(bundle);
    }
}
