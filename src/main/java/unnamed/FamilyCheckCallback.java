/*
 * Handles the reply to a request made from GuildShowRoomFragment and writes the outcome straight
 * into that fragment. On a successful result it toggles statusFilter, copies the new value into
 * every show room, refreshes the adapter and swaps the check icon to match. On a failed result it
 * toasts the server's message or a default retry text. A thrown error shows the retry toast. Every
 * path ends by hiding the page's loading indicator.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.widget.ImageView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.me.guild.bean.ShowRoomInfoSeed;

import java.util.ArrayList;

public final class FamilyCheckCallback implements SingleListener {
    public final GuildShowRoomFragment fragment;

    public FamilyCheckCallback(GuildShowRoomFragment guildShowRoomFragment) {
        this.fragment = guildShowRoomFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        // The throwable is only null-checked; every error gets the same generic retry toast.
        throwable.getClass();
        ToastHelper.show(ApplicationApp.appContext.getString(R.string.banana_room_fail_and_retry_toast));
        this.fragment.getPageConfig().hideLoading();
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        subscription.getClass();
    }

    @Override
    public void onSuccess(Object result) {
        ServiceResultOrange serviceResult = (ServiceResultOrange) result;
        serviceResult.getClass();
        boolean success = serviceResult.isSuccessOrange();
        GuildShowRoomFragment guildShowRoomFragment = this.fragment;
        if (success) {
            // The toggle is based on the fragment's current filter, so this callback must run once
            // per request or the state flips twice.
            int status = guildShowRoomFragment.statusFilter;
            // 0 or 2 switches to 1, anything else back to 0
            guildShowRoomFragment.statusFilter = (status == 0 || status == 2) ? 1 : 0;
            // Every room receives the same new status, so after a toggle the whole list shows
            // status 1 or status 0 together.
            for (ShowRoomInfoSeed.RoomFamilyListVosDTO roomFamilyListVosDTO : (ArrayList<ShowRoomInfoSeed.RoomFamilyListVosDTO>) guildShowRoomFragment.showRooms) {
                roomFamilyListVosDTO.setShowStatus(guildShowRoomFragment.statusFilter);
            }
            // The adapter must be told after the loop, or the list keeps showing the old status on
            // screen.
            guildShowRoomFragment.getAdapter().notifyDataSetChanged();
            int newStatus = guildShowRoomFragment.statusFilter;
            ImageView uncheckedIcon = guildShowRoomFragment.uncheckedIcon;
            // A filter of 1 shows the checked drawable, and 0 shows the unchecked one. The icon
            // view must already be bound; if it is null, the helper reports it by its view id name
            // before the throw.
            if (newStatus == 1) {
                if (uncheckedIcon == null) {
                    ObjectsUtil.throwUninitialized("iv_unchecked_Lemon");
                    throw null;
                }
                uncheckedIcon.setImageResource(R.drawable.lychee_ic_family_list_check);
            } else {
                if (uncheckedIcon == null) {
                    ObjectsUtil.throwUninitialized("iv_unchecked_Lemon");
                    throw null;
                }
                uncheckedIcon.setImageResource(R.drawable.lychee_ic_family_list_unchecked);
            }
        } else {
            String message = serviceResult.getMessage();
            // A null server message falls back to the retry toast text, so the user always sees a
            // toast on failure.
            if (message == null) {
                message = ApplicationApp.appContext.getString(R.string.banana_room_fail_and_retry_toast);
                message.getClass();
            }
            ToastHelper.show(message);
        }
        // Sits after both branches so the loader is hidden after both successful and failed
        // results.
        guildShowRoomFragment.getPageConfig().hideLoading();
    }
}
