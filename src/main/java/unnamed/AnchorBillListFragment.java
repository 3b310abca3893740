package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.IncomeInfoSeed;
import com.dorranix.live.core.bills.bean.IncomeListInfoKeep;
import com.dorranix.live.library.ui.me.bills.adapter.WithdrawBillsAdapterKiwi;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The diamond exchange bills (the exchange tab's first page), loaded 50 per page for the picked
 * day; page 1 replaces the list and later pages append to it.
 */
public class AnchorBillListFragment extends BillCoreFragment {
    public WithdrawBillsAdapterKiwi adapter;

    @Override
    public final void initView() {
        super.initView();
        this.adapter = new WithdrawBillsAdapterKiwi(this.items);
        this.adapter.addItemType(2, R.layout.list_withdraw_bills_item_exchange_transfer);
        this.adapter.setOnLoadMoreListener(() -> {
            this.page++;
            loadData();
        });
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void loadData() {
        ((BillsApi) ServiceLocator.get(BillsApi.class)).getWithdrawBills(this.page, 50, this.selectedTime);
    }

    @CoreClientAnnotation(coreClientClassLemon = BillsCoreClient.class)
    public void onGetWithdrawBillsErrorKiwi(String message) {
        if (this.page == 1) {
            this.refreshLayout.finishRefresh();
            showErrorView();
            return;
        }
        this.adapter.loadMoreFail();
    }

    @CoreClientAnnotation(coreClientClassLemon = BillsCoreClient.class)
    public void onGetWithdrawBillsKiwi(IncomeListInfoKeep result) {
        this.refreshLayout.finishRefresh();
        if (result == null) {
            return;
        }
        if (this.page == 1) {
            showContentView();
            this.items.clear();
            this.adapter.setNewData(this.items);
        } else {
            this.adapter.loadMoreComplete();
        }
        List<Map<String, List<IncomeInfoSeed>>> billsList = result.getBillList();
        if (billsList == null || billsList.isEmpty()) {
            if (this.page != 1) {
                this.adapter.loadMoreEnd(true);
            } else {
                showMessage(getResources().getString(R.string.orange_bill_no_data_text));
            }
            return;
        }
        ArrayList<BillItemEntitySeed> rows = new ArrayList<>();
        for (Map<String, List<IncomeInfoSeed>> map : billsList) {
            for (String date : map.keySet()) {
                List<IncomeInfoSeed> bills = map.get(date);
                if (ListUtils.isEmpty(bills)) {
                    continue;
                }
                for (IncomeInfoSeed bill : bills) {
                    BillItemEntitySeed row = new BillItemEntitySeed(2);
                    row.mWithdrawInfo = bill;
                    row.time = date;
                    rows.add(row);
                }
            }
        }
        if (rows.size() < 50 && this.page == 1) {
            this.adapter.setEnableLoadMore(false);
        }
        this.adapter.addData(rows);
    }
}
