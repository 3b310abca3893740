/*
 * Chooses grid span sizes for the user info list from the adapter's view types.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorranix.live.ui.page.me.UserInfoAdapterV2;

public final class UserInfoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final UserInfoAdapterV2 adapter;

    public UserInfoSpanSizeLookup(UserInfoAdapterV2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        // Position 0 takes 20 spans without consulting the adapter. View types 5, 9, 10, 11, 12
        // and 21 also take 20, type 1 takes 3, and every other type takes 5.
        if (position != 0) {
            int type = this.adapter.getItemViewType(position);
            if (type != 5 && type != 11 && type != 10 && type != 12 && type != 9 && type != 21) {
                if (type == 1) {
                    return 3;
                } else {
                    return 5;
                }
            } else {
                return 20;
            }
        } else {
            return 20;
        }
    }
}
