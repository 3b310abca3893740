/*
 * Handles clicks for several dialogs on the guild home activity, with the type field choosing the
 * action. The four actions are: request the anchor salary, check whether the guild can be left,
 * load the salary pay config, or show an image-source action sheet. The two-argument constructor
 * fixes type 0, while the three-argument one takes any type, and any value other than 0, 1 or 2
 * picks the action sheet. Each branch reads and writes state on the activity it holds.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;

import java.util.ArrayList;

public final class GuildDialogClickListener implements View.OnClickListener {

    public final int type;

    public final NewMyGuildHomeActivityKiwi activity;

    public final Dialog dialog;

    public GuildDialogClickListener(Dialog dialog, NewMyGuildHomeActivityKiwi newMyGuildHomeActivity) {
        this.type = 0;
        this.activity = newMyGuildHomeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.type;
        Dialog dialog = this.dialog;
        NewMyGuildHomeActivityKiwi newMyGuildHomeActivity = this.activity;
        switch (i2) {
            case 0: {
                int mode = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
                // The dialog is dismissed before the salary request, whose result goes to the
                // GuildHomeCallback built with 5.
                dialog.dismiss();
                newMyGuildHomeActivity.getGuildViewModel().getAnchorSalaryV3(new GuildHomeCallback(newMyGuildHomeActivity, 5));
                return;
            }
            case 1: {
                GuildInfoResponse guildBean = newMyGuildHomeActivity.guildBean;
                // Reads guildBean and its data without null checks, so both must be set before
                // this branch runs. Status 4 shows a toast and leaves the dialog open.
                if (guildBean.getData().getGuildInfo() != null) {
                    GuildInfoResponse guildBean2 = newMyGuildHomeActivity.guildBean;
                    if (guildBean2.getData().getGuildInfo().getStatus() == 4) {
                        ToastHelper.show(newMyGuildHomeActivity.getString(R.string.kiwifruit_withdraw_guild_tips_01));
                        return;
                    }
                }
                dialog.dismiss();
                // The loading indicator is shown before canExit, and the callback built with 6
                // receives its result.
                newMyGuildHomeActivity.getLoadingDialog().showLoading(newMyGuildHomeActivity.getString(R.string.cherry_loading_toast_02));
                newMyGuildHomeActivity.getGuildViewModel().canExit(new GuildHomeCallback(newMyGuildHomeActivity, 6));
                return;
            }
            case 2: {
                int mode = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
                SalaryDistributionModel salaryModel = newMyGuildHomeActivity.getSalaryViewModel();
                GuildInfoResponse guildBean = newMyGuildHomeActivity.guildBean;
                GuildInfo guildData;
                GuildInfo guildInfo;
                Integer guildId;
                // If guildBean, its data or its guild info is missing, guildId stays null and
                // String.valueOf sends the text "null".
                if (guildBean != null && (guildData = guildBean.getData()) != null && (guildInfo = guildData.getGuildInfo()) != null) {
                    guildId = guildInfo.getGuildId();
                } else {
                    guildId = null;
                }
                salaryModel.getSalaryPayConfig(String.valueOf(guildId));
                dialog.dismiss();
                return;
            }
            default: {
                ArrayList<ActionSheetItem> arrayList = newMyGuildHomeActivity.imageSheetItems;
                // The two picker items are added only while the shared list is empty, so repeated
                // clicks reuse them instead of adding duplicates.
                if (ListUtils.isEmpty(arrayList)) {
                    arrayList.add(new ActionSheetItem(newMyGuildHomeActivity.getString(R.string.kiwi_login_add_user_select_img), new GuildPhotoPickerCallback(newMyGuildHomeActivity, 0)));
                    arrayList.add(new ActionSheetItem(newMyGuildHomeActivity.getString(R.string.kiwi_login_add_user_local_img), new GuildPhotoPickerCallback(newMyGuildHomeActivity, 1)));
                }
                newMyGuildHomeActivity.getLoadingDialog().showActionSheet(newMyGuildHomeActivity.getString(R.string.hami_cancel), arrayList);
                dialog.dismiss();
                return;
            }
        }
    }

    public GuildDialogClickListener(NewMyGuildHomeActivityKiwi newMyGuildHomeActivity, Dialog dialog, int i) {
        this.type = i;
        this.activity = newMyGuildHomeActivity;
        this.dialog = dialog;
    }
}
