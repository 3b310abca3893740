// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.remark.GroupRemarkViewModel): a kit group screen's data.
package io.rong.imkit.usermanage.group.remark;

import android.os.Bundle;

import io.rong.imkit.usermanage.group.GroupViewModel;

public class GroupRemarkViewModel extends GroupViewModel {
    public GroupRemarkViewModel(Bundle bundle) {
        super(bundle);
    }
}
