/*
 * Two-argument callback tied to a room fragment whose behaviour depends on mode. Mode 0 shows an
 * ApplyMicInviteDialog with the given title and target name in the fragment's child fragment
 * manager. Any other mode calls RoomChatManager.upMicIfVacant for the current room with the two
 * numbers as strings, then clears the fragment's isMuted flag. Both paths return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

public final class FragmentDialogLauncher implements BinaryCallback {
    public final int mode;
    public final RoomFragmentLemon fragment;

    public FragmentDialogLauncher(RoomFragmentLemon fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        RoomFragmentLemon fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    String title = (String) first;
                    String targetName = (String) second;
                    int modeDefault = RoomFragmentLemon.MODE_DEFAULT;
                    // These getClass calls throw NullPointerException if either string is null,
                    // before any dialog is created.
                    title.getClass();
                    targetName.getClass();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    childFragmentManager.getClass();
                    ApplyMicInviteDialog dialog = new ApplyMicInviteDialog();
                    dialog.title = title;
                    dialog.targetName = targetName;
                    // The dialog's simple class name is used as the fragment tag.
                    dialog.show(childFragmentManager, ApplyMicInviteDialog.class.getSimpleName());
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Other modes expect an Integer and a Long; other types throw
                    // ClassCastException and nulls throw on unboxing.
                    int intValue = (Integer) first;
                    long longValue = (Long) second;
                    int modeDefault = RoomFragmentLemon.MODE_DEFAULT;
                    Unit unit = Unit.INSTANCE;
                    RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                    // With no current room nothing is sent and isMuted keeps its value.
                    if (roomInfo != null) {
                        RoomChatManager.getInstance()
                                .upMicIfVacant(roomInfo, String.valueOf(intValue), String.valueOf(longValue), new RootChecker(16));
                        fragment.isMuted = false;
                    }
                    return unit;
                }
        }
    }
}
