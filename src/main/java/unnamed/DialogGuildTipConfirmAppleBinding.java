/*
 * Bundles the guild tip dialog's root, cancel and confirm buttons and tip text in public final
 * fields. Nothing is looked up here: the constructor keeps exactly the views it receives, nulls
 * included, and getRoot hands back the stored root.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;

/** Views of dialog_guild_tip_confirm_apple: the tip text with its cancel and confirm buttons. */
public final class DialogGuildTipConfirmAppleBinding {
    public final RelativeLayout root;
    public final ShadowLayout sdCancel;
    public final ShadowLayout sdConfirm;
    public final TextView tvTip;

    public DialogGuildTipConfirmAppleBinding(RelativeLayout root, ShadowLayout sdCancel, ShadowLayout sdConfirm, TextView tvTip) {
        this.root = root;
        this.sdCancel = sdCancel;
        this.sdConfirm = sdConfirm;
        this.tvTip = tvTip;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
