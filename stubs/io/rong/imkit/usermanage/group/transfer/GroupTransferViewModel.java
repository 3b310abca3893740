// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.transfer.GroupTransferViewModel).
package io.rong.imkit.usermanage.group.transfer;

public class GroupTransferViewModel extends androidx.lifecycle.ViewModel {
}
