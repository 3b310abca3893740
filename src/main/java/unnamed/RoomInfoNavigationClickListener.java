/*
 * Click listener that opens one of two activities for a RoomInfoFragment, chosen by actionType.
 * Value 0 opens the room settings activity. Any other value looks up the current user's info and,
 * only if it is found, opens the room edit activity with a stored switch value and the user type
 * as extras. In both cases nothing starts when the fragment has no activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.ui.page.room.RoomSettingActivityPlum;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;

public final class RoomInfoNavigationClickListener implements View.OnClickListener {
    public final int actionType;
    public final RoomInfoFragment fragmentHost;

    public RoomInfoNavigationClickListener(RoomInfoFragment fragment, int tag) {
        this.actionType = tag;
        this.fragmentHost = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionType;
        Fragment fragment = this.fragmentHost;
        switch (i) {
            case 0: {
                Intent intent = new Intent(fragment.getActivity(), RoomSettingActivityPlum.class);
                Context activity = fragment.getActivity();
                // getActivity returns null when the fragment is detached, so the start is skipped.
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                // Two ServiceLocator lookups: the session gives the user id, and the user service
                // maps it to info. A null result means no activity is started.
                UserInfoSeed userInfo = ((UserService) ServiceLocator.get(UserService.class)).getUserInfo(((UserSession) ServiceLocator.get(UserSession.class)).getUserId());
                if (userInfo != null) {
                    Intent intent2 = new Intent(fragment.getActivity(), RoomEditActivityWatermelon.class);
                    SpUtils prefs = SpUtils.getInstance("");
                    // Sends the stored value, or "1" when the key has never been saved.
                    intent2.putExtra("mic_double_switch", prefs.prefs.getString("mic_double_switch", "1"));
                    intent2.putExtra("usertype", userInfo.getDefUser());
                    Context context = fragment.getActivity();
                    if (context != null) {
                        context.startActivity(intent2);
                    }
                }
            }
        }
    }
}
