// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.transfer.GroupTransferViewModel): a kit group screen's data.
package io.rong.imkit.usermanage.group.transfer;

import android.os.Bundle;

import io.rong.imkit.usermanage.group.GroupViewModel;

public class GroupTransferViewModel extends GroupViewModel {
    public GroupTransferViewModel(Bundle bundle) {
        super(bundle);
    }
}
