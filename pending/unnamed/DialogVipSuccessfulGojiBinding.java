package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of dialog_vip_successful_goji: the VIP purchase result: icon, privileges and name texts, confirm. */
public final class DialogVipSuccessfulGojiBinding {
    public final RelativeLayout root;
    public final ImageView imgVipHighlight;
    public final TextView tvConfirm;
    public final TextView tvIncludePrivileges;
    public final TextView tvRepresentativeName;
    public final TextView tvRepresentativeNameDays;

    public DialogVipSuccessfulGojiBinding(RelativeLayout root, ImageView imgVipHighlight, TextView tvConfirm, TextView tvIncludePrivileges, TextView tvRepresentativeName, TextView tvRepresentativeNameDays) {
        this.root = root;
        this.imgVipHighlight = imgVipHighlight;
        this.tvConfirm = tvConfirm;
        this.tvIncludePrivileges = tvIncludePrivileges;
        this.tvRepresentativeName = tvRepresentativeName;
        this.tvRepresentativeNameDays = tvRepresentativeNameDays;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
