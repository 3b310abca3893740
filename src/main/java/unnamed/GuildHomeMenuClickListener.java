/*
 * Handles the entries of a guild-home menu shown in a dialog, with caseIndex choosing the entry.
 * Index 0 opens an action sheet with two image-picking choices, 1 starts a check on whether the
 * guild may be left, and any other value opens SalaryActivity. The activity supplies the strings,
 * the loading dialog and the guild view model. The dialog is dismissed on every path except the
 * blocked exit.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.SalaryActivity;

import java.util.ArrayList;

public final class GuildHomeMenuClickListener
implements View.OnClickListener {
    public final int caseIndex;
    public final MyGuildHomeV2Activity activity;
    public final Dialog dialog;

    public GuildHomeMenuClickListener(MyGuildHomeV2Activity myGuildHomeV2Activity,
                                   Dialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = myGuildHomeV2Activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                // tabList lives on the activity and is filled only while empty, so repeated clicks
                // reuse the same two items instead of adding duplicates.
                ArrayList tabList = this.activity.tabList;
                if (ListUtils.isEmpty(tabList)) {
                    // The two PhotoPickerAction instances differ only in their second argument, 0
                    // or 1.
                    ActionSheetItem selectImageItem = new ActionSheetItem(this.activity.getString(R.string.kiwi_login_add_user_select_img), new PhotoPickerAction(this.activity, 0));
                    ActionSheetItem localImageItem = new ActionSheetItem(this.activity.getString(R.string.kiwi_login_add_user_local_img), new PhotoPickerAction(this.activity, 1));
                    tabList.add(selectImageItem);
                    tabList.add(localImageItem);
                }
                this.activity.getLoadingDialog().showActionSheet(this.activity.getString(R.string.hami_cancel), tabList);
                this.dialog.dismiss();
                return;
            }
            case 1: {
                // A guild status of 4 blocks this action with a toast and leaves the menu open; a
                // missing guild info lets it proceed.
                if (this.activity.guildBean.getData().getGuildInfo() != null && this.activity.guildBean.getData().getGuildInfo().getStatus() == 4) {
                    ToastHelper.show(this.activity.getString(R.string.kiwifruit_withdraw_guild_tips_01));
                    return;
                }
                this.dialog.dismiss();
                this.activity.getLoadingDialog().showMessage(this.activity.getString(R.string.cherry_loading_toast_02));
                this.activity.getGuildViewModel().canExit(new GuildHomeResultHandler(this.activity, 5));
                return;
            }
            default: {
                int defaultFlag = MyGuildHomeV2Activity.DEFAULT_FLAG;
                this.activity.startActivity(new Intent(this.activity, SalaryActivity.class));
                this.dialog.dismiss();
                return;
            }
        }
    }
}
