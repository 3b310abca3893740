// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.transfer.GroupTransferFragment).
package io.rong.imkit.usermanage.group.transfer;

public class GroupTransferFragment extends androidx.fragment.app.Fragment {
}
