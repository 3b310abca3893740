package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lihang.ShadowLayout;

/** Views of dialog_room_medal_peach: the room's medal grid with close, edit, remove-all and save buttons. */
public final class DialogRoomMedalPeachBinding {
    public final RelativeLayout root;
    public final ImageView imgClose;
    public final RecyclerView rcvMedal;
    public final ShadowLayout sdEdit;
    public final ShadowLayout sdRemoveAll;
    public final ShadowLayout sdSave;

    public DialogRoomMedalPeachBinding(RelativeLayout root, ImageView imgClose, RecyclerView rcvMedal, ShadowLayout sdEdit, ShadowLayout sdRemoveAll, ShadowLayout sdSave) {
        this.root = root;
        this.imgClose = imgClose;
        this.rcvMedal = rcvMedal;
        this.sdEdit = sdEdit;
        this.sdRemoveAll = sdRemoveAll;
        this.sdSave = sdSave;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
