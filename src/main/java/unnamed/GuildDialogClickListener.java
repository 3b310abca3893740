package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;

import java.util.ArrayList;

/**
 * type picks the button's action: 0 confirm, 1 withdraw, 2 salary pay config, any other value the
 * photo action sheet.
 */
public final class GuildDialogClickListener implements View.OnClickListener {

    public final int type;

    public final NewMyGuildHomeActivityKiwi activity;

    public final Dialog dialog;

    /**
     * This constructor always uses type 0.
     */
    public GuildDialogClickListener(Dialog dialog, NewMyGuildHomeActivityKiwi newMyGuildHomeActivityKiwi) {
        this.type = 0;
        this.activity = newMyGuildHomeActivityKiwi;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.type;
        Dialog dialog = this.dialog;
        NewMyGuildHomeActivityKiwi newMyGuildHomeActivityKiwi = this.activity;
        switch (i2) {
            case 0: {
                int mode = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
                dialog.dismiss();
                newMyGuildHomeActivityKiwi.getGuildViewModel().getAnchorSalaryV3(new GuildHomeCallback(newMyGuildHomeActivityKiwi, 5));
                return;
            }
            case 1: {
                GuildInfoResponse guildBean = newMyGuildHomeActivityKiwi.guildBean;
                // Status 4 blocks withdrawal with a toast and leaves the dialog open. guildBean
                // and getData() must be non-null here, unlike in case 2.
                if (guildBean.getData().getGuildInfo() != null) {
                    GuildInfoResponse guildBean2 = newMyGuildHomeActivityKiwi.guildBean;
                    if (guildBean2.getData().getGuildInfo().getStatus() == 4) {
                        ToastHelper.show(newMyGuildHomeActivityKiwi.getString(R.string.kiwifruit_withdraw_guild_tips_01));
                        return;
                    }
                }
                dialog.dismiss();
                // The loading state shows before the withdraw request starts.
                newMyGuildHomeActivityKiwi.getLoadingDialog().showLoading(newMyGuildHomeActivityKiwi.getString(R.string.cherry_loading_toast_02));
                newMyGuildHomeActivityKiwi.getGuildViewModel().canExit(new GuildHomeCallback(newMyGuildHomeActivityKiwi, 6));
                return;
            }
            case 2: {
                int mode = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
                SalaryDistributionModel salaryModel = newMyGuildHomeActivityKiwi.getSalaryViewModel();
                GuildInfoResponse guildBean = newMyGuildHomeActivityKiwi.guildBean;
                GuildInfo guildData;
                GuildInfo guildInfo;
                Integer guildId;
                if (guildBean != null && (guildData = guildBean.getData()) != null && (guildInfo = guildData.getGuildInfo()) != null) {
                    guildId = guildInfo.getGuildId();
                } else {
                    guildId = null;
                }
                // Without guild info the id is sent as the string "null", since String.valueOf of
                // a null Integer yields that.
                salaryModel.getSalaryPayConfig(String.valueOf(guildId));
                dialog.dismiss();
                return;
            }
            default: {
                ArrayList<ActionSheetItem> arrayList = newMyGuildHomeActivityKiwi.imageSheetItems;
                // Entries are added only while the list is empty, so repeated clicks reuse the
                // same two items instead of duplicating them.
                if (ListUtils.isEmpty(arrayList)) {
                    arrayList.add(new ActionSheetItem(newMyGuildHomeActivityKiwi.getString(R.string.kiwi_login_add_user_select_img), new GuildPhotoPickerCallback(newMyGuildHomeActivityKiwi, 0)));
                    arrayList.add(new ActionSheetItem(newMyGuildHomeActivityKiwi.getString(R.string.kiwi_login_add_user_local_img), new GuildPhotoPickerCallback(newMyGuildHomeActivityKiwi, 1)));
                }
                newMyGuildHomeActivityKiwi.getLoadingDialog().showActionSheet(newMyGuildHomeActivityKiwi.getString(R.string.hami_cancel), arrayList);
                dialog.dismiss();
                return;
            }
        }
    }

    public GuildDialogClickListener(NewMyGuildHomeActivityKiwi newMyGuildHomeActivityKiwi, Dialog dialog, int i) {
        this.type = i;
        this.activity = newMyGuildHomeActivityKiwi;
        this.dialog = dialog;
    }
}
