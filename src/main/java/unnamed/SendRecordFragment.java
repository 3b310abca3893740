package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.ExpendInfoSeed;
import com.dorranix.live.core.bills.bean.ExpendListInfoSeed;
import com.dorranix.live.library.ui.me.bills.adapter.GiftExpendAdapterApple;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gifts sent, loaded 50 per page for the picked day; page 1 replaces the list and later pages append to
 * it.
 */
public class SendRecordFragment extends BillCoreFragment {
    public GiftExpendAdapterApple adapter;

    @Override
    public final void initView() {
        super.initView();
        this.adapter = new GiftExpendAdapterApple(this.items);
        this.adapter.addItemType(2, R.layout.list_gift_bills_item);
        this.adapter.setOnLoadMoreListener(() -> {
            this.page++;
            loadData();
        });
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void loadData() {
        ((BillsApi) ServiceLocator.get(BillsApi.class)).getExpendBills(this.page, 50, this.selectedTime);
    }

    @CoreClientAnnotation(coreClientClassLemon = BillsCoreClient.class)
    public void onGetExpendBillsErrorKiwi(String message) {
        if (this.page == 1) {
            this.refreshLayout.finishRefresh();
            this.refreshLayout.setEnableRefresh(true);
            showErrorView();
            return;
        }
        this.adapter.loadMoreFail();
    }

    @CoreClientAnnotation(coreClientClassLemon = BillsCoreClient.class)
    public void onGetExpendBillsKiwi(ExpendListInfoSeed result) {
        this.refreshLayout.finishRefresh();
        this.refreshLayout.setEnableRefresh(true);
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
        List<Map<String, List<ExpendInfoSeed>>> billsList = result.getBillList();
        if (billsList == null || billsList.isEmpty()) {
            if (this.page != 1) {
                this.adapter.loadMoreEnd(true);
            } else {
                showMessage(getResources().getString(R.string.orange_bill_no_data_text));
            }
            return;
        }
        ArrayList<BillItemEntitySeed> rows = new ArrayList<>();
        for (Map<String, List<ExpendInfoSeed>> map : billsList) {
            for (String date : map.keySet()) {
                List<ExpendInfoSeed> bills = map.get(date);
                if (ListUtils.isEmpty(bills)) {
                    continue;
                }
                for (ExpendInfoSeed bill : bills) {
                    BillItemEntitySeed row = new BillItemEntitySeed(2);
                    row.mGiftExpendInfo = bill;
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
