/*
 * One object serves a withdrawal-record screen as its refresh callback, its load-more callback and
 * its list item click handler, each delegating to the activity or its view model. Refresh reloads
 * the records, bindRefreshLayout asks for the next batch, and clicking a record row opens the
 * details screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordActivityPassion;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordDetailsPassion;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryWithdrawalRecordAdapter;
import com.dorranix.live.library.ui.me.guild.bean.RecordBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.WithdrawalSectionSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class WithdrawalRecordListener implements RefreshListener, RefreshBinder, BaseQuickAdapter.OnItemClickListener {
    public final SalaryWithdrawalRecordActivityPassion activity;

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {

        this.activity.getViewModel().refreshApplyRecord();
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {

        this.activity.getViewModel().loadMoreApplyRecord();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        SalaryWithdrawalRecordActivityPassion it = this.activity;


        // The position indexes the activity's own record adapter, not the adapter passed in.
        Object item = ((SalaryWithdrawalRecordAdapter) it.adapter$delegate.getValue()).getItem(position);
        WithdrawalSectionSeed entity = (WithdrawalSectionSeed) item;
        // Header rows and missing items are ignored, so only record rows open details; the
        // record's id is passed as a String under recordId and its op_type as an int under opType.
        if (entity != null && !entity.isHeader) {
            String id = String.valueOf(((RecordBeanSeed) entity.t).getId());
            int type = ((RecordBeanSeed) entity.t).getOp_type();
            Intent intent = new Intent(it, SalaryWithdrawalRecordDetailsPassion.class);
            intent.putExtra("recordId", id);
            intent.putExtra("opType", type);
            it.startActivity(intent);
        }
    }

    public WithdrawalRecordListener(SalaryWithdrawalRecordActivityPassion salaryWithdrawalRecordActivity) {

        this.activity = salaryWithdrawalRecordActivity;
    }
}
