package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lihang.ShadowLayout;

/** Views of dialog_guild_frozen_lemon: the frozen-guild notice with its title and confirm button. */
public final class DialogGuildFrozenLemonBinding {
    public final RelativeLayout root;
    public final ShadowLayout confirmLayout;
    public final TextView titleText;

    public DialogGuildFrozenLemonBinding(RelativeLayout root, ShadowLayout confirmLayout, TextView titleText) {
        this.root = root;
        this.confirmLayout = confirmLayout;
        this.titleText = titleText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
