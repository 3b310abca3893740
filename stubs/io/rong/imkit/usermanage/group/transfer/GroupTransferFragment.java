// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.transfer.GroupTransferFragment): pick the
// member who takes over the group.
package io.rong.imkit.usermanage.group.transfer;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.R;
import io.rong.imkit.usermanage.ViewModelFactory;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.model.GroupMemberInfo;

public class GroupTransferFragment extends Fragment {
    private GroupTransferViewModel viewModel;

    public GroupTransferViewModel getViewModel() {
        if (viewModel == null) {
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            viewModel = new ViewModelProvider(this, new ViewModelFactory(args)).get(GroupTransferViewModel.class);
        }
        return viewModel;
    }

    public void onGroupOwnerTransfer(GroupMemberInfo member) {
        getViewModel().transferGroupOwner(member, done -> {
            ToastUtils.show(getContext(), getString(done ? R.string.rc_set_success : R.string.rc_set_failed), Toast.LENGTH_SHORT);
            if (done && getActivity() != null) getActivity().finish();
        });
    }
}
