package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dorranix.live.library.room.avroom.activity.RoomRoomInviteActivityKiwi;

/**
 * The seat menu's "embrace up mic" item (kind 0): opens the room's invite list for that seat, passing the room's
 * invite-mic switch on.
 */
public final class MicMenuAction implements ActionCallback {
    public final Context context;
    public final int position;
    public final String inviteMicSwitch;
    public final int kind;

    public MicMenuAction(Context context, int position, String inviteMicSwitch, int kind) {
        this.context = context;
        this.position = position;
        this.inviteMicSwitch = inviteMicSwitch;
        this.kind = kind;
    }

    @Override
    public void perform2() {
        Intent intent = new Intent(context, RoomRoomInviteActivityKiwi.class);
        intent.putExtra("position", position);
        intent.putExtra("nvite_mic_switch", inviteMicSwitch);
        context.startActivity(intent);
    }
}
