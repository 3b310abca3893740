// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.follows.GroupFollowsFragment).
package io.rong.imkit.usermanage.group.follows;

public class GroupFollowsFragment extends androidx.fragment.app.Fragment {
    private GroupFollowsViewModel viewModel;

    public GroupFollowsViewModel getViewModel() {
        if (viewModel == null) {
            android.os.Bundle args = getArguments() == null ? new android.os.Bundle() : getArguments();
            viewModel = new androidx.lifecycle.ViewModelProvider(this, new io.rong.imkit.usermanage.ViewModelFactory(args))
                    .get(GroupFollowsViewModel.class);
        }
        return viewModel;
    }

    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }
}
