/*
 * Click handler whose kind picks one of two actions for MyGuildHomeV2Activity: kind 0 opens
 * GuildMessageActivityPineapple for the current guild, and any other value opens a bottom settings
 * dialog. The dialog's rows are shown or hidden from the guild role in activity.guildBean and are
 * wired to GuildHomeMenuClickListener instances that share the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.GuildMessageActivityPineapple;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;

public final class GuildHomeClickListener implements View.OnClickListener {
    public final int kind;
    public final MyGuildHomeV2Activity activity;

    public GuildHomeClickListener(MyGuildHomeV2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                MyGuildHomeV2Activity activity = this.activity;

                // Stays null if guildBean, its data or its member info is missing.
                Integer unionId = null;

                GuildInfoResponse guild = activity.guildBean;
                if (guild != null) {
                    GuildInfo data = guild.getData();
                    if (data != null) {
                        GuildMemberInfo memberInfo = data.getMemberInfo();
                        if (memberInfo != null) {
                            unionId = memberInfo.getUnionId();
                        }
                    }
                }

                Intent intent = new Intent(activity, GuildMessageActivityPineapple.class);
                // The Integer argument selects the Serializable overload, so a null id is stored
                // as it is instead of being unboxed.
                intent.putExtra("unionId", unionId);
                intent.putExtra("pageIndex", 0);
                activity.startActivity(intent);

                break;
            }

            default: {
                MyGuildHomeV2Activity activity = this.activity;

                Dialog dialog = new Dialog(activity, R.style.FigBottomDialogStyle);

                LayoutInflater inflater = LayoutInflater.from(activity);
                // Inflated with no parent, since setContentView attaches it to the dialog.
                View dummy = inflater.inflate(R.layout.dialog_guild_setting, null);

                int id;

                id = R.id.cancel;
                // Each required row is looked up by ID, and a missing one is reported with its
                // resource name through CrashReportContinuation.throwNullPointer.
                LinearLayout cancel = (LinearLayout) ViewFinder.findView(id, dummy);
                if (cancel == null) {
                    CrashReportContinuation.throwNullPointer("Missing required view with ID: " + dummy.getResources().getResourceName(id));
                    return;
                }

                id = R.id.ly_leave_the_agency;
                LinearLayout lyLeaveTheAgency = (LinearLayout) ViewFinder.findView(id, dummy);
                if (lyLeaveTheAgency == null) {
                    CrashReportContinuation.throwNullPointer("Missing required view with ID: " + dummy.getResources().getResourceName(id));
                    return;
                }

                id = R.id.ly_setting_avatar;
                LinearLayout lySettingAvatar = (LinearLayout) ViewFinder.findView(id, dummy);
                if (lySettingAvatar == null) {
                    CrashReportContinuation.throwNullPointer("Missing required view with ID: " + dummy.getResources().getResourceName(id));
                    return;
                }

                id = R.id.ly_withdraw_salary;
                LinearLayout lyWithdrawSalary = (LinearLayout) ViewFinder.findView(id, dummy);
                if (lyWithdrawSalary == null) {
                    CrashReportContinuation.throwNullPointer("Missing required view with ID: " + dummy.getResources().getResourceName(id));
                    return;
                }

                View contentView = (LinearLayout) dummy;
                dialog.setContentView(contentView);

                Window window = dialog.getWindow();
                // Fails fast with NullPointerException if the dialog has no window.
                window.getClass();
                window.setGravity(Gravity.BOTTOM);

                WindowManager.LayoutParams attrs = window.getAttributes();
                // Width is 95% of the screen width, e.g. 1000 px gives 950 px; with bottom
                // gravity, y lifts the dialog 20 px off the bottom edge.
                attrs.width = (int) ((double) com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.95d);
                attrs.y = 20;

                window.setAttributes(attrs);

                dialog.show();

                View.OnClickListener cancelListener = new DialogDismissListener(dialog, 3);
                cancel.setOnClickListener(cancelListener);

                GuildInfoResponse guild = activity.guildBean;
                GuildInfo data;
                // Role 1 sees the avatar setting and not the leave option; every other role, and
                // missing guild data, gets the reverse. The withdraw row's visibility is not
                // changed here.
                if ((guild != null) && ((data = guild.getData()) != null) && (data.getUnionRole() == 1)) {
                    lySettingAvatar.setVisibility(View.VISIBLE);
                    lyLeaveTheAgency.setVisibility(View.GONE);
                } else {
                    lySettingAvatar.setVisibility(View.GONE);
                    lyLeaveTheAgency.setVisibility(View.VISIBLE);
                }

                // Each row gets its own GuildHomeMenuClickListener, distinguished by index 0, 1 or
                // 2 and given the same dialog.
                View.OnClickListener settingListener = new GuildHomeMenuClickListener(activity, dialog, 0);
                lySettingAvatar.setOnClickListener(settingListener);

                View.OnClickListener leaveListener = new GuildHomeMenuClickListener(activity, dialog, 1);
                lyLeaveTheAgency.setOnClickListener(leaveListener);

                View.OnClickListener withdrawListener = new GuildHomeMenuClickListener(activity, dialog, 2);
                lyWithdrawSalary.setOnClickListener(withdrawListener);

                break;
            }
        }
    }
}
