/*
 * Click handler for one user info row. The $id fixed at construction selects which pair of codes
 * onClick passes, with the row's data, to the adapter's headerCallback. Most ids send one fixed
 * pair, while id 5 first applies a click debounce whose state lives on the adapter. The callback
 * is read from the adapter at click time, so a callback set after construction is used. When it is
 * null the click is dropped.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.ui.page.me.UserInfoAdapterV2;
import com.dorranix.live.ui.page.me.UserInfoListBeanSeed;

public final class UserInfoClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any id outside 0 to 8 takes the default branch.
     */
    public final int $id;
    public final UserInfoAdapterV2 adapter;
    public final UserInfoListBeanSeed seed;

    public UserInfoClickListener(UserInfoAdapterV2 adapter, UserInfoListBeanSeed userData, View view,
                          int id) {
        this.$id = id;
        this.adapter = adapter;
        this.seed = userData;
    }

    @Override
    public final void onClick(View view) {
        int which = $id;
        UserInfoListBeanSeed userData = seed;
        UserInfoAdapterV2 adapterV2 = adapter;
        switch (which) {
            // Ids 0, 2, 3 and 4 all send first code 0 and differ only in the second code.
            case 0: {
                UserInfoAdapterV2 adapter = adapterV2;
                UserInfoListBeanSeed data = userData;
                CallbackAdapter headerCallback = adapter.headerCallback;
                // With no headerCallback on the adapter, the click has no effect.
                if (headerCallback != null) {
                    headerCallback.handleUserAction(data, 0, 7);
                    break;
                }
                break;
            }
            // Id 1 is the only branch that sends first code 3.
            case 1: {
                UserInfoAdapterV2 adapter = adapterV2;
                UserInfoListBeanSeed data = userData;
                CallbackAdapter headerCallback = adapter.headerCallback;
                if (headerCallback != null) {
                    headerCallback.handleUserAction(data, 3, 9);
                    break;
                }
                break;
            }
            case 2: {
                UserInfoAdapterV2 adapter = adapterV2;
                UserInfoListBeanSeed data = userData;
                CallbackAdapter headerCallback = adapter.headerCallback;
                if (headerCallback != null) {
                    headerCallback.handleUserAction(data, 0, 2);
                    break;
                }
                break;
            }
            case 3: {
                UserInfoAdapterV2 adapter = adapterV2;
                UserInfoListBeanSeed data = userData;
                CallbackAdapter headerCallback = adapter.headerCallback;
                if (headerCallback != null) {
                    headerCallback.handleUserAction(data, 0, 1);
                    break;
                }
                break;
            }
            case 4: {
                UserInfoAdapterV2 adapter = adapterV2;
                UserInfoListBeanSeed data = userData;
                CallbackAdapter headerCallback = adapter.headerCallback;
                if (headerCallback != null) {
                    headerCallback.handleUserAction(data, 0, 6);
                    break;
                }
                break;
            }
            // Accepts a click only when more than clickDebounceMillis have passed since the last
            // accepted one. With a 500 ms debounce and a last click at 1000, a click at 1400 is
            // ignored (400 is not over 500), while one at 1600 is accepted and becomes the new
            // lastClickTime.
            case 5: {
                UserInfoAdapterV2 adapter = adapterV2;
                UserInfoListBeanSeed data = userData;
                long currentTime = System.currentTimeMillis();
                if (currentTime - adapter.lastClickTime > adapter.clickDebounceMillis) {
                    // lastClickTime advances even when no callback is set, so that click still
                    // opens a new debounce window.
                    adapter.lastClickTime = currentTime;
                    CallbackAdapter headerCallback = adapter.headerCallback;
                    if (headerCallback != null) {
                        headerCallback.handleUserAction(data, 0, 4);
                    }
                }
                break;
            }
            // Ids 6 and 7 send the same pair, first code 0 and second code -1.
            case 6: {
                UserInfoAdapterV2 adapter = adapterV2;
                UserInfoListBeanSeed data = userData;
                CallbackAdapter headerCallback = adapter.headerCallback;
                if (headerCallback != null) {
                    headerCallback.handleUserAction(data, 0, -1);
                }
                break;
            }
            case 7: {
                UserInfoAdapterV2 adapter = adapterV2;
                UserInfoListBeanSeed data = userData;
                CallbackAdapter headerCallback = adapter.headerCallback;
                if (headerCallback != null) {
                    headerCallback.handleUserAction(data, 0, -1);
                }
                break;
            }
            // Id 8 and every unlisted id send the same pair, first code 1 and second code 9.
            case 8: {
                UserInfoAdapterV2 adapter = adapterV2;
                UserInfoListBeanSeed data = userData;
                CallbackAdapter headerCallback = adapter.headerCallback;
                if (headerCallback != null) {
                    headerCallback.handleUserAction(data, 1, 9);
                    break;
                }
                break;
            }
            default: {
                UserInfoAdapterV2 adapter = adapterV2;
                UserInfoListBeanSeed data = userData;
                CallbackAdapter headerCallback = adapter.headerCallback;
                if (headerCallback != null) {
                    headerCallback.handleUserAction(data, 1, 9);
                    break;
                }
                break;
            }
        }
    }
}
