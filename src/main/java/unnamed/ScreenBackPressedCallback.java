package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

/**
 * A screen's back-press callback; code tells which screen tag is. The room page (8) shows its close
 * layer (minimise or quit the room), the main activity (5) goes to the background. The other screens enable theirs while
 * a panel is open; for them back disables the callback and goes on to the next handler.
 */
public final class ScreenBackPressedCallback extends OnBackPressedCallback {
    public Object tag;
    public int code;

    public ScreenBackPressedCallback(boolean enabled) {
        super(enabled);
    }

    /**
     * Starts disabled.
     */
    public ScreenBackPressedCallback(Object tag, int code) {
        this(false);
        this.code = code;
        this.tag = tag;
    }

    public ScreenBackPressedCallback(Object tag, int code, boolean enabled) {
        this(true);
        this.code = code;
        this.tag = tag;
    }

    @Override
    public void handleOnBackPressed() {
        switch (code) {
            case 8:
                ((LayoutRoomCloseBinding) ((RoomFragmentLemon) tag).getMMicVm().getValue()).rootLayout.setVisibility(View.VISIBLE);
                return;
            case 5:
                ((Activity) tag).moveTaskToBack(true);
                return;
            default:
                setEnabled(false);
                Object host = tag instanceof Fragment ? ((Fragment) tag).getActivity() : tag;
                if (host instanceof ComponentActivity) {
                    ((ComponentActivity) host).getOnBackPressedDispatcher().onBackPressed();
                }
        }
    }
}
