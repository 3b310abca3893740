/*
 * Click handler for the guild home activity whose action code picks one of three behaviors. Code 0
 * closes the activity, 1 opens the guild message screen for the member's union, and any other
 * value builds a bottom settings dialog. The dialog path reads the activity's loaded guild
 * response to decide which entries are visible. Each entry is then wired to a listener that
 * receives the dialog and the activity.
 */
package unnamed;

import com.blankj.utilcode.util.ScreenUtils;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.GuildMessageActivityPineapple;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;

public final class NewMyGuildHomeClickListener implements View.OnClickListener {
    public final int action;
    public final NewMyGuildHomeActivityKiwi activity;

    public NewMyGuildHomeClickListener(NewMyGuildHomeActivityKiwi newMyGuildHomeActivity, int n) {
        this.action = n;
        this.activity = newMyGuildHomeActivity;
    }

    @Override
    public final void onClick(View v) {
        int defaultRole = 0;
        Integer unionId = null;
        NewMyGuildHomeActivityKiwi activity = this.activity;
        switch(this.action) {
            case 0: {
                defaultRole = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
                activity.finish();
                return;
            }
            case 1: {
                // Any link of the response, data and member chain may be null; if one is, unionId
                // stays null and the message screen still starts.
                GuildInfoResponse guildBean = activity.guildBean;
                if(guildBean != null) {
                    GuildInfo guildInfo = guildBean.getData();
                    if(guildInfo != null) {
                        GuildMemberInfo memberInfo = guildInfo.getMemberInfo();
                        if(memberInfo != null) {
                            unionId = memberInfo.getUnionId();
                        }
                    }
                }
                Intent intent = new Intent(activity, GuildMessageActivityPineapple.class);
                // The boxed Integer goes through the Serializable overload of putExtra, so a null
                // id is stored without throwing.
                intent.putExtra("unionId", unionId);
                intent.putExtra("pageIndex", 0);
                activity.startActivity(intent);
                return;
            }
            default: {
                defaultRole = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
                Dialog dialog = new Dialog(activity, R.style.FigBottomDialogStyle);
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_guild_setting_ewjoew_ammc, null);
                dialog.setContentView(dialogView);
                Window window = dialog.getWindow();
                // Gravity 80 is Gravity.BOTTOM, anchoring the dialog to the bottom of the screen.
                window.setGravity(80);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Width is 95 percent of the screen width, truncated to int; a 1080-pixel screen
                // gives 1026.
                attributes.width = (int)(0.95 * ((double)ScreenUtils.getScreenWidth()));
                // With bottom gravity, y lifts the window 20 pixels above the bottom edge.
                attributes.y = 20;
                // The changed attributes must be set back on the window for the size and offset to
                // take effect.
                window.setAttributes(attributes);
                dialog.show();
                LinearLayout setAvatarLayout = (LinearLayout)dialogView.findViewById(R.id.ll_please_set_your_avatar);
                LinearLayout withdrawAgencyLayout = (LinearLayout)dialogView.findViewById(R.id.ll_withdraw_agency);
                LinearLayout paymentMethodLayout = (LinearLayout)dialogView.findViewById(R.id.salary_payment_method);
                LinearLayout applySalaryLayout = (LinearLayout)dialogView.findViewById(R.id.apply_for_salary);
                GuildInfoResponse guildBean = activity.guildBean;
                GuildInfo guildInfo;
                // Guild owners (role 1) see the avatar entry instead of the withdraw entry.
                if(guildBean != null && (guildInfo = guildBean.getData()) != null && guildInfo.getUnionRole() == 1) {
                    // Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the two entries is
                    // shown.
                    setAvatarLayout.setVisibility(0);
                    withdrawAgencyLayout.setVisibility(8);
                }
                else {
                    // A missing response or data also lands here, so the withdraw entry is the
                    // default.
                    setAvatarLayout.setVisibility(8);
                    withdrawAgencyLayout.setVisibility(0);
                }
                // The salary entry uses the two-argument constructor with the dialog first, while
                // the other three entries pass codes 1 to 3.
                applySalaryLayout.setOnClickListener(new GuildDialogClickListener(dialog, activity));
                withdrawAgencyLayout.setOnClickListener(new GuildDialogClickListener(activity, dialog, 1));
                paymentMethodLayout.setOnClickListener(new GuildDialogClickListener(activity, dialog, 2));
                setAvatarLayout.setOnClickListener(new GuildDialogClickListener(activity, dialog, 3));
                // The cancel button gets a listener that is given only the dialog and the code 4.
                dialogView.findViewById(R.id.cancel).setOnClickListener(new DialogDismissListener(dialog, 4));
            }
        }
    }
}
