package unnamed;

import android.view.View;

import com.dorranix.live.core.room.presenter.RoomBlackPresenter;
import com.dorranix.live.library.room.avroom.activity.RoomRoomBlackListActivity;

/** Clicks of the room black list page: kind 1 is the back button, any other kind retries the list. */
public final class ClickHandlerBlack implements View.OnClickListener {
    public final RoomRoomBlackListActivity activity;
    public final int kind;

    public ClickHandlerBlack(RoomRoomBlackListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.finish();
            return;
        }
        ((RoomBlackPresenter) activity.getPresenter()).fetchBlackList();
    }
}
