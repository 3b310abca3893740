// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.friend.user.profile.UserProfileViewModel).
package io.rong.imkit.usermanage.friend.user.profile;

import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class UserProfileViewModel extends androidx.lifecycle.ViewModel {
    /** The shown user's id and profile. */
    public String userId;
    public final MutableLiveData<UserInfo> userProfile = new MutableLiveData<>();

    /** Loads the shown user's profile from the kit's user-info cache (or its provider) again. */
    public void getUserProfile() {
        userProfile.postValue(RongUserInfoManager.getInstance().getUserInfo(userId));
    }
}
