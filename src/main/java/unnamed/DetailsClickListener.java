package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordDetailsPassion;
import com.dorranix.live.v2.business.ui.minepage.setting.feedback.FeedbackActivityWaxberry;

/**
 * Taps on a withdrawal record's details page: 0 closes it, 1 withdraws the application (the button
 * shows only while it is under review), any other value opens "contact us" to reach the officials.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final SalaryWithdrawalRecordDetailsPassion activity;
    public final int kind;

    public DetailsClickListener(SalaryWithdrawalRecordDetailsPassion activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.getViewModel().revokeGold(activity.recordId);
                return;
            default:
                activity.startActivity(new Intent(activity, FeedbackActivityWaxberry.class));
        }
    }
}
