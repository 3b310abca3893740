package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lihang.ShadowLayout;

/** Views of dialog_salary_delay_tips_peach: the delayed-salary notice with its month, tips and go button. */
public final class DialogSalaryDelayTipsPeachBinding {
    public final RelativeLayout root;
    public final TextView giveMonthView;
    public final ShadowLayout goLayout;
    public final TextView tipsView;

    public DialogSalaryDelayTipsPeachBinding(RelativeLayout root, TextView giveMonthView, ShadowLayout goLayout, TextView tipsView) {
        this.root = root;
        this.giveMonthView = giveMonthView;
        this.goLayout = goLayout;
        this.tipsView = tipsView;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
