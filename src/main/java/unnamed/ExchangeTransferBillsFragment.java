/*
 * Shows a paged list of bill entries grouped under time headers. loadData asks BillsApi for page
 * this.page, 50 entries at a time, for selectedTime, and the reply comes back through the two
 * annotated callbacks. Those callbacks share page, items, refreshLayout and the adapter with the
 * base fragment. A successful reply flattens the time-keyed maps into bill rows, adds a header for
 * each time not already shown and appends them. A failure on a later page steps page back.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.ExpandOtherBean;
import com.dorranix.live.core.bills.bean.ExpandOtherInfoBeanSeed;
import com.dorranix.live.library.ui.me.bills.adapter.ExchangeTransferAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExchangeTransferBillsFragment extends BillCoreFragment {
    public ExchangeTransferAdapter exchangeAdapter;

    @Override
    public final void initView() {
        super.initView();
        this.exchangeAdapter = new ExchangeTransferAdapter(this.items);
        // View type 2 is a bill row; the success callback creates group headers as type 1.
        this.exchangeAdapter.addItemType(2, R.layout.list_withdraw_bills_item_exchange_transfer);
        this.exchangeAdapter.setOnLoadMoreListener(new CallbackDispatcher5(this, 11));
        this.recyclerView.setAdapter(this.exchangeAdapter);
    }

    @Override
    public final void loadData() {
        ((BillsApi) ServiceLocator.get(BillsApi.class)).getWithdrawOtherBills(this.page, 50, this.selectedTime);
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetWithdrawBillsOtherErrorKiwi(String str) {
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore(true);
        if (this.page == 1) {
            showErrorView();
        } else {
            // A failed first page switches to the error view; later pages keep the rows already
            // shown, step page back by one and mark load-more as failed.
            this.page--;
            this.exchangeAdapter.loadMoreFail();
        }
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetWithdrawBillsOtherKiwi(ExpandOtherInfoBeanSeed expandOtherInfoBean) {
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore(true);
        // A null reply only stops the refresh and load-more spinners.
        if (expandOtherInfoBean != null) {
            if (this.page == 1) {
                showContentView();
                // Page 1 starts the list over: items is cleared and handed back to the adapter
                // before new rows are appended.
                this.items.clear();
                this.exchangeAdapter.setNewData(this.items);
                this.recyclerView.smoothScrollToPosition(0);
            } else {
                this.exchangeAdapter.loadMoreComplete();
            }
            List<Map<String, List<ExpandOtherBean>>> billList = expandOtherInfoBean.getBillList();
            Set<String> hashSet = new HashSet<>();
            if (!billList.isEmpty()) {
                List<BillItemEntitySeed> arrayList = new ArrayList<>();
                for (int i = 0; i < billList.size(); i++) {
                    Map<String, List<ExpandOtherBean>> map = billList.get(i);
                    for (String str : map.keySet()) {
                        List<ExpandOtherBean> list = map.get(str);
                        if (!ListUtils.isEmpty(list)) {
                            for (ExpandOtherBean expandOtherBean : list) {
                                BillItemEntitySeed billItemEntitySeed = new BillItemEntitySeed(2);
                                billItemEntitySeed.mExpandOtherBean = expandOtherBean;
                                billItemEntitySeed.time = str;
                                hashSet.add(str);
                                arrayList.add(billItemEntitySeed);
                            }
                        }
                    }
                }
                // Load-more stays on when the page came back full (50 rows) or is past the first
                // page; only a short first page turns it off.
                if (arrayList.size() >= 50 || this.page != 1) {
                    this.refreshLayout.setEnableLoadMore(true);
                } else {
                    this.refreshLayout.setEnableLoadMore(false);
                }
                List<BillItemEntitySeed> newItems = new ArrayList<>();
                List<BillItemEntitySeed> data = this.exchangeAdapter.getData();
                List<String> arrayList2 = new ArrayList<>();
                arrayList2.addAll(hashSet);
                // Groups appear in the order MethodComparator(13) gives the distinct time keys;
                // rows inside a group keep the reply's order.
                Collections.sort(arrayList2, new MethodComparator(13));
                for (String str2 : arrayList2) {
                    List<BillItemEntitySeed> arrayList3 = new ArrayList<>();
                    BillItemEntitySeed header = new BillItemEntitySeed(1);
                    header.time = str2;
                    for (BillItemEntitySeed billItemEntitySeed2 : arrayList) {
                        if (billItemEntitySeed2.time.equalsIgnoreCase(str2)) {
                            arrayList3.add(billItemEntitySeed2);
                        }
                    }
                    // 已有数据中存在同一时间的分组时不再添加分组头
                    boolean z = false;
                    // Example: page 2 holds time key X with two bills and Y with one, and the rows
                    // shown already include X. X's two bills go in without a header, while Y gets
                    // a header followed by its bill.
                    if (data != null) {
                        for (BillItemEntitySeed existing : data) {
                            if (existing.time.equalsIgnoreCase(str2)) {
                                z = true;
                            }
                        }
                    }
                    if (!z) {
                        newItems.add(header);
                    }
                    newItems.addAll(arrayList3);
                }
                this.exchangeAdapter.addData(newItems);
                return;
            }
            // An empty bill list shows the no-data status on page 1 and ends load-more on later
            // pages.
            if (this.page == 1) {
                showStatusView(getResources().getString(R.string.orange_bill_no_data_text));
            } else {
                this.exchangeAdapter.loadMoreEnd(true);
            }
        }
    }
}
