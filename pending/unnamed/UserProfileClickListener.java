/*
 * Reacts to clicks on the user profile screen by reading the view model's state when the click
 * happens and starting another screen from the fragment. The constructor fixes which action an
 * instance performs, so one class can serve more than one button.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.model.UiUserDetail;
import io.rong.imkit.usermanage.friend.my.nikename.UpdateNickNameActivity;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileViewModel;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.FriendInfo;

/**
 * Mode 0 opens nickname editing; any other mode opens a private conversation with the shown user.
 */
public final class UserProfileClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested in onClick; every other value, negative ones included, takes the
     * conversation branch.
     */
    public final int mode;
    public final UserProfileFragment fragment;

    public final UserProfileViewModel viewModel;

    public UserProfileClickListener(UserProfileFragment userProfileFragment, UserProfileViewModel userProfileViewModel, int i) {
        this.mode = i;
        this.fragment = userProfileFragment;
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        UserProfileViewModel userProfileViewModel = this.viewModel;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The LiveData holds its latest posted value, which is null until contact data has
                // been set.
                ContactModel contactModel = (ContactModel) userProfileViewModel.getContactModelLiveData().getValue();
                // Nickname editing needs contact data whose bean is a FriendInfo; otherwise the
                // click does nothing.
                if (contactModel == null || !(contactModel.getBean() instanceof FriendInfo)) {
                    return;
                }
                // The bean that passed the check above is the friend whose nickname is edited.
                fragment.startActivity(UpdateNickNameActivity.newIntent(fragment.getContext(), (FriendInfo) contactModel.getBean()));
                return;
            default:
                UiUserDetail uiUserDetail = userProfileViewModel.getUiUserDetail();
                // With no user detail loaded, the click is ignored.
                if (uiUserDetail != null) {
                    // The conversation is found by the shown user's ID, not by the contact data.
                    RouteUtils.routeToConversationActivity(fragment.getContext(), Conversation.ConversationType.PRIVATE, uiUserDetail.getUserId());
                    return;
                }
        }
    }
}
