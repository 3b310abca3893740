/*
 * Routes list events from a salary screen to its host fragment. A refresh calls the view model's
 * refreshAuditDone, and bindRefreshLayout calls loadMoreAuditDone. Tapping a row that is not a
 * header opens a dialog chosen by its AuditSeed's op_type: SalaryAuditDialog for 1 and
 * SalaryPaymentDialog for 2. Each dialog is shown in the fragment's child FragmentManager. Header
 * rows, rows without an AuditSeed and any other op_type open nothing.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryProcessedAdapter;
import com.dorranix.live.library.ui.me.guild.bean.AuditSeed;
import com.dorranix.live.library.ui.me.guild.bean.MessageSalarySectionSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshAndItemClickListener implements RefreshListener, RefreshBinder, BaseQuickAdapter.OnItemClickListener {
    public final SalaryProcessedFragment $$host;


    public RefreshAndItemClickListener(SalaryProcessedFragment fragment) {
        this.$$host = fragment;
    }


    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        this.$$host.getViewModel().refreshAuditDone();
    }


    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.$$host.getViewModel().loadMoreAuditDone();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SalaryProcessedFragment fragment = this.$$host;
        // The fragment's adapter must be a SalaryProcessedAdapter and its row a
        // MessageSalarySectionSeed, or the casts throw; a null row is ignored.
        MessageSalarySectionSeed item = (MessageSalarySectionSeed) ((SalaryProcessedAdapter) fragment.getAdapter())
                .getItem(position);
        if (item != null) {
            if (!item.isHeader) {
                AuditSeed auditSeed = (AuditSeed) item.t;
                // The return after showing the audit dialog keeps the op_type 2 check below from
                // running.
                if (auditSeed != null && auditSeed.getOp_type() == 1) {
                    Object value = item.t;
                    value.getClass();
                    AuditSeed auditSeed2 = (AuditSeed) value;

                    BaseDialogFragment3 dialog = new SalaryAuditDialog(auditSeed2,
                            new ClickEventFeature(17));
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();

                    childFragmentManager.getClass();
                    // Passes an empty tag, and the child manager ties the dialog to this fragment.
                    dialog.show(childFragmentManager, "");
                    return;
                }
            }
            if (!item.isHeader) {
                AuditSeed auditSeed = (AuditSeed) item.t;
                // Only op_type 2 reaches the payment dialog, with the same header and null checks
                // as the branch above.
                if (auditSeed != null && auditSeed.getOp_type() == 2) {
                    Object value = item.t;
                    value.getClass();
                    AuditSeed auditSeed2 = (AuditSeed) value;

                    BaseDialogFragment4 dialog = new SalaryPaymentDialog(auditSeed2,
                            new FeatureFlags3(17));
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();

                    childFragmentManager.getClass();
                    dialog.show(childFragmentManager, "");
                    return;
                }
            }
        }

    }
}
