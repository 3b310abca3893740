/*
 * Touch listener that closes the room's text input: it clears focus on inputEdit, hides
 * inputLayout and calls hideKeyboardAndSend. Both switchId branches do the same.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

public final class RoomTouchListener implements View.OnTouchListener {
    public final int switchId;
    public final RoomFragmentLemon fragment;

    public RoomTouchListener(RoomFragmentLemon fragment, int i1) {
        this.switchId = i1;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (switchId) {
            case 0:
                // getBinding() must return a RoomMainBinding2, or the casts below throw
                // ClassCastException.
                RoomFragmentLemon roomFragment = fragment;
                int i = RoomFragmentLemon.MODE_DEFAULT;

                ((RoomMainBinding2) roomFragment.getBinding()).inputEdit.clearFocus();
                ((RoomMainBinding2) roomFragment.getBinding()).inputLayout.setVisibility(View.GONE);
                roomFragment.hideKeyboardAndSend();
                // Returning false leaves the touch unconsumed, so the touched view still receives
                // and handles it.
                return false;
            default:
                RoomFragmentLemon roomFragment2 = fragment;
                int j = RoomFragmentLemon.MODE_DEFAULT;

                ((RoomMainBinding2) roomFragment2.getBinding()).inputEdit.clearFocus();
                ((RoomMainBinding2) roomFragment2.getBinding()).inputLayout.setVisibility(View.GONE);
                roomFragment2.hideKeyboardAndSend();
                return false;
        }
    }
}
