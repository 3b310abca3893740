package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorranix.live.R;

/** View binding of layout/bd_linear_agency_data.xml, the BD main screen's agency figures panel. */
public final class BdLinearAgencyDataBinding {
    public final LinearLayout root;
    public final AppCompatTextView tvTeamCharm;
    public final AppCompatTextView tvAgencyCharm;
    public final AppCompatTextView tvMySalaryAmount;
    public final LinearLayout llMySalaryCoin;
    public final AppCompatTextView tvMySalaryCoin;
    public final AppCompatTextView tvLeaderSalaryAmount;
    public final AppCompatTextView tvTotalSalaryAmount;
    public final LinearLayout llTotalSalaryCoin;
    public final AppCompatTextView tvTotalSalaryCoin;

    private BdLinearAgencyDataBinding(LinearLayout root) {
        this.root = root;
        tvTeamCharm = root.findViewById(R.id.tv_team_charm);
        tvAgencyCharm = root.findViewById(R.id.tv_agency_charm);
        tvMySalaryAmount = root.findViewById(R.id.tv_my_salary_amount);
        llMySalaryCoin = root.findViewById(R.id.ll_my_salary_coin);
        tvMySalaryCoin = root.findViewById(R.id.tv_my_salary_coin);
        tvLeaderSalaryAmount = root.findViewById(R.id.tv_leader_salary_amount);
        tvTotalSalaryAmount = root.findViewById(R.id.tv_total_salary_amount);
        llTotalSalaryCoin = root.findViewById(R.id.ll_total_salary_coin);
        tvTotalSalaryCoin = root.findViewById(R.id.tv_total_salary_coin);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BdLinearAgencyDataBinding bind(View view) {
        return new BdLinearAgencyDataBinding((LinearLayout) view);
    }

    public static BdLinearAgencyDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bd_linear_agency_data, parent, attachToParent);
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
