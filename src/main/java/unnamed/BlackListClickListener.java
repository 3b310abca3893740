/*
 * Click handler for the blacklist activity: action 0 closes it, and any other action reloads and
 * then loads its data.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.ui.page.rc_room.activity.RcRoomBlackListActivityKiwi;

public final class BlackListClickListener implements View.OnClickListener {

    public final RcRoomBlackListActivityKiwi activity;
    public final int action;

    public BlackListClickListener(RcRoomBlackListActivityKiwi activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.finish();
                break;
            default:
                activity.reloadData();
                activity.loadData();
                break;
        }
    }
}
