/*
 * Click handler tied to a MyGuildHomeActivityPear and a Dialog that acts by kind. Kind 0 starts
 * leaving the guild, and any other kind offers image choices in an action sheet. The given dialog
 * is dismissed after the next UI is shown, except when leaving is refused.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear;

import java.util.ArrayList;

public final class GuildHomeDialogClickListener implements View.OnClickListener {

    public final int kind;

    public final MyGuildHomeActivityPear activity;
    public final Dialog dialog;

    public GuildHomeDialogClickListener(MyGuildHomeActivityPear activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        MyGuildHomeActivityPear activity = this.activity;

        switch (kind) {
            case 0:
                // A member whose role is 4 only gets a toast; the dialog stays open and no
                // confirmation appears.
                if (activity.guildBean.getData().getMemberInfo() != null && activity.guildBean.getData().getMemberInfo().getRole() == 4) {
                    ToastHelper.show(activity.getString(R.string.kiwifruit_withdraw_guild_tips_01));
                } else {
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    DelayedRefresh dismissTask = new DelayedRefresh(activity, 24);
                    // getClass() serves as a null check, failing with NullPointerException before
                    // the confirmation dialog is built.
                    supportFragmentManager.getClass();
                    UserQuitGuildConfirmDialog confirmDialog = new UserQuitGuildConfirmDialog();
                    // DelayedRefresh(activity, 24) is handed to the confirmation dialog as its
                    // dismiss task.
                    confirmDialog.onDismissTask = dismissTask;
                    // The confirmation dialog is shown before this dialog is dismissed, and it is
                    // tagged with its simple class name.
                    confirmDialog.show(supportFragmentManager, UserQuitGuildConfirmDialog.class.getSimpleName());
                    dialog.dismiss();
                }
                return;
            default:
                {
                    ArrayList imageList = activity.imageList;
                    // The two menu items are added only while the activity's list is empty, so
                    // repeated clicks reuse them instead of adding duplicates; MenuAction indices
                    // 0 and 1 tell the two choices apart.
                    if (ListUtils.isEmpty(imageList)) {
                        ActionSheetItem selectItem = new ActionSheetItem(activity.getString(R.string.kiwi_login_add_user_select_img), new MenuAction(activity, 0));
                        ActionSheetItem localItem = new ActionSheetItem(activity.getString(R.string.kiwi_login_add_user_local_img), new MenuAction(activity, 1));
                        imageList.add(selectItem);
                        imageList.add(localItem);
                    }
                    activity.getLoadingDialog().showActionSheet(activity.getString(R.string.hami_cancel), imageList);
                    dialog.dismiss();
                    return;
                }
        }
    }
}
