package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.SalaryDistributionInputActivityFig;

import java.util.Map;

import kotlin.Unit;

/**
 * Confirm action of the salary method dialog: sends the collected params as the member's receive
 * detail. methodCode tells which form they came from: 0 guild leader, 1 official cash, 2 official
 * gold coins, 3 agent.
 */
public final class PaymentSubmitCallback implements ValueProvider3 {
    public final SalaryDistributionInputActivityFig activity;
    public final Map<String, String> params;
    public final int methodCode;

    public PaymentSubmitCallback(SalaryDistributionInputActivityFig activity, Map<String, String> params, int methodCode) {
        this.activity = activity;
        this.params = params;
        this.methodCode = methodCode;
    }

    @Override
    public Object invoke() {
        activity.getLoadingDialog().showLoading(activity.getString(R.string.cherry_loading_toast_02));
        activity.getViewModel().applyReceiveDetail(params);
        return Unit.INSTANCE;
    }
}
