/*
 * Looks up the views of the paid-by-agent form under one inflated LinearLayout and wraps two
 * sub-blocks in their own holders. For the amount block, an ApplyMicInviteBinding is created from
 * that block's context, and its public fields are then overwritten with views found inside the
 * block. The search block is wrapped the same way by SalaryWhatsappSearch. Lookups in both blocks
 * are therefore scoped to the block rather than the whole form. The constructor is private, so
 * inflate is the only way to obtain an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorranix.live.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/fragment_paid_by_agent.xml, as PaidByAgentFragment looks its views up. */
public final class FragmentPaidByAgentBinding {
    /** The WhatsApp id search block (ly_salary_whatsapp_id). */
    public static final class SalaryWhatsappSearch {
        public final EditText etSearch;
        public final View llSearchBar;
        public final View ivClose;

        /**
         * Each lookup starts at the block root passed in, so the three ids resolve inside that
         * block even if they recur elsewhere in the form. A null root throws NullPointerException
         * here.
         */
        SalaryWhatsappSearch(View root) {
            etSearch = root.findViewById(R.id.et_search);
            llSearchBar = root.findViewById(R.id.ll_search_bar);
            ivClose = root.findViewById(R.id.iv_close);
        }
    }

    public final LinearLayout root;
    public final MaterialButton btnSubmit;
    public final CardView cvSelectAgent;
    public final View lySelectedAgent;
    public final TextView tvId;
    public final TextView tvName;
    /** The withdrawal-amount block (ly_withdrawal_amount) with its amount field (et_search_bar). */
    public final ApplyMicInviteBinding lyWithdrawalAmount;
    public final SalaryWhatsappSearch lySalaryWhatsappId;

    private FragmentPaidByAgentBinding(LinearLayout root) {
        this.root = root;
        btnSubmit = root.findViewById(R.id.btn_submit);
        cvSelectAgent = root.findViewById(R.id.cv_select_agent);
        lySelectedAgent = root.findViewById(R.id.ly_selected_agent);
        tvId = root.findViewById(R.id.tv_id);
        tvName = root.findViewById(R.id.tv_name);
        View amount = root.findViewById(R.id.ly_withdrawal_amount);
        // If ly_withdrawal_amount is missing, amount is null and this call throws
        // NullPointerException before any field of the block is set.
        lyWithdrawalAmount = new ApplyMicInviteBinding(amount.getContext());
        lyWithdrawalAmount.root = amount;
        lyWithdrawalAmount.etSearchBar = amount.findViewById(R.id.et_search_bar);
        lyWithdrawalAmount.viewSince = amount.findViewById(R.id.view_since);
        lyWithdrawalAmount.ivClear = amount.findViewById(R.id.iv_clear);
        lyWithdrawalAmount.llToAgent = amount.findViewById(R.id.ll_to_agent);
        lySalaryWhatsappId = new SalaryWhatsappSearch(root.findViewById(R.id.ly_salary_whatsapp_id));
    }

    public static FragmentPaidByAgentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_paid_by_agent, parent, attachToParent);
        // With attachToParent true, LayoutInflater.inflate returns the parent, so the new layout
        // is taken as the parent's last child. Otherwise the returned view is the layout root
        // itself. In both cases it must be a LinearLayout or the cast throws.
        return new FragmentPaidByAgentBinding((LinearLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view));
    }
}
