package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorranix.live.R;

/** View binding of layout/bd_linear_data.xml, the BD main screen's BD figures panel. */
public final class BdLinearDataBinding {
    public final LinearLayout root;
    public final AppCompatTextView tvAgencyCharm;
    public final AppCompatTextView tvMySalaryAmount;
    public final LinearLayout llMySalaryCoin;
    public final AppCompatTextView tvMySalaryCoin;

    private BdLinearDataBinding(LinearLayout root) {
        this.root = root;
        tvAgencyCharm = root.findViewById(R.id.tv_agency_charm);
        tvMySalaryAmount = root.findViewById(R.id.tv_my_salary_amount);
        llMySalaryCoin = root.findViewById(R.id.ll_my_salary_coin);
        tvMySalaryCoin = root.findViewById(R.id.tv_my_salary_coin);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BdLinearDataBinding bind(View view) {
        return new BdLinearDataBinding((LinearLayout) view);
    }

    public static BdLinearDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bd_linear_data, parent, attachToParent);
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
