/*
 * Click listener that dismisses the dialog it was built with. The action code only picks which
 * guild screen's static constant is read before dismissing; every branch ends in the same dismiss
 * call.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dorranix.live.library.ui.me.guild.activity.GuildPresidentMemberDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;

import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        // Codes 1 to 3 have their own branches. Any other value, including 0 and negatives, takes
        // the default branch, which reads a role constant instead of a flag.
        switch (i) {
            case 1:
                int i2 = GuildPresidentMemberDataActivityBanana.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 2:
                int i3 = MyGuildHomeActivityPear.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 3:
                int i4 = MyGuildHomeV2Activity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            default:
                int i5 = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
                dialog.dismiss();
                return;
        }
    }
}
