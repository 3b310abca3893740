/*
 * One listener class serves five taps on the salary payment settings page, chosen by kind, and
 * each reads the page's SalaryDistributionModel. Kinds 0 to 2 act at once, and every other kind
 * falls through to the paying agent's profile.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorranix.live.library.ui.me.guild.activity.MySalaryPayConfigActivityGoji;
import com.dorranix.live.library.ui.me.guild.activity.SalaryDistributionInputActivityFig;
import com.dorranix.live.library.ui.me.guild.bean.ConfigDetail;
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayConfigBeanSeed;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;
import com.dorranix.live.v2.business.ui.minepage.setting.feedback.FeedbackActivityWaxberry;

/**
 * Taps on the salary payment settings page (MySalaryPayConfigActivityGoji): 0 edits them on the input
 * form, 1 opens "contact us" to reach the officials, 2 closes the page, 3 and 4 open the paying
 * agent's profile.
 */
public final class ClickAction implements View.OnClickListener {
    public final MySalaryPayConfigActivityGoji activity;
    public final int kind;

    public ClickAction(MySalaryPayConfigActivityGoji activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SalaryDistributionModel model = activity.getViewModel();
        switch (kind) {
            case 0: {
                // The edit form gets the selected role index and the current config. This page
                // then finishes, so the form takes its place.
                Intent intent = new Intent(activity, SalaryDistributionInputActivityFig.class);
                intent.putExtra("unionRole", model.selectedIndex);
                intent.putExtra("mySalaryPayConfigBean", model.salaryPayConfig);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1:
                activity.startActivity(new Intent(activity, FeedbackActivityWaxberry.class));
                return;
            case 2:
                activity.finish();
                return;
            // Any kind other than 0 to 2 lands here. Nothing opens when there is no config or no
            // detail, or when the agent uid is 0 or negative.
            default: {
                MySalaryPayConfigBeanSeed config = model.salaryPayConfig;
                ConfigDetail detail = config != null ? config.getDetail() : null;
                if (detail != null && detail.getAgentUid() > 0) {
                    LayoutUtils.openUserInfo(activity, detail.getAgentUid());
                }
            }
        }
    }
}
