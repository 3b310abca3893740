/*
 * Paged list of red-bag bill entries built on BillCoreFragment's page, items, refreshLayout and
 * recyclerView. loadData asks BillsApi for one page of 50 entries for selectedTime. The two
 * methods annotated for BillsCoreClient handle a page's result or its error message: they rebuild
 * the list on page 1 and append on later pages. The load-more listener raises page before each
 * request, and the error handler steps it back.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.RedBagInfoSeed;
import com.dorranix.live.core.bills.bean.RedBagListInfoSeed;
import com.dorranix.live.library.ui.me.bills.adapter.RedBagBillsAdapterOrange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RedBagBillsFragment extends BillCoreFragment {
    public RedBagBillsAdapterOrange adapter;

    @Override
    public final void initView() {
        super.initView();
        this.adapter = new RedBagBillsAdapterOrange(this.items);
        // Type 2 matches the type given to every BillItemEntitySeed built in onGetRedBagBillsKiwi,
        // so all entries use this layout.
        this.adapter.addItemType(2, R.layout.list_charge_bills_item_orange);
        this.adapter.setOnLoadMoreListener(() -> {
            this.page++;
            loadData();
        });
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void loadData() {
        ((BillsApi) ServiceLocator.get(BillsApi.class)).getRedBagBills(this.page, 50, this.selectedTime);
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetRedBagBillsErrorKiwi(String message) {
        // On page 1 there is no list to keep, so the refresh ends and the error view is shown. On
        // later pages, page is decremented so the next load-more asks again for the failed page: a
        // failure on page 3 sets page back to 2, and the listener raises it to 3 again.
        if (this.page == 1) {
            this.refreshLayout.finishRefresh();
            this.refreshLayout.setEnableRefresh(true);
            showErrorView();
            return;
        }
        this.page--;
        this.adapter.loadMoreFail();
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetRedBagBillsKiwi(RedBagListInfoSeed redBagListInfo) {
        RedBagListInfoSeed result = redBagListInfo;
        this.refreshLayout.finishRefresh();
        this.refreshLayout.setEnableRefresh(true);
        // A null result only ends the refresh; page and the adapter are left unchanged.
        if (result != null) {
            // Page 1 is a fresh load: items is cleared and given back to the adapter before new
            // entries are appended, and the list scrolls to the top.
            if (this.page == 1) {
                removeStatusFragment();
                this.items.clear();
                this.adapter.setNewData(this.items);
                this.recyclerView.smoothScrollToPosition(0);
            } else {
                this.adapter.loadMoreComplete();
            }
            List<Map<String, List<RedBagInfoSeed>>> billsList = result.getBillList();
            if (!billsList.isEmpty()) {
                int i;
                ArrayList<BillItemEntitySeed> itemEntities = new ArrayList<>();
                // Each map links a date string to that date's entries. The date-grouped response
                // is flattened into one list, in the order the maps and their key sets are
                // iterated, and every entry keeps its date.
                for (i = 0; i < billsList.size(); i++) {
                    Map<String, List<RedBagInfoSeed>> map = billsList.get(i);
                    for (String date : map.keySet()) {
                        List<RedBagInfoSeed> items = map.get(date);
                        if (!ListUtils.isEmpty(items)) {
                            for (RedBagInfoSeed redBagInfo : items) {
                                BillItemEntitySeed entity = new BillItemEntitySeed(2);
                                entity.mRedBagInfo = redBagInfo;
                                entity.time = date;
                                itemEntities.add(entity);
                            }
                        }
                    }
                }
                // A first page with fewer than 50 entries is treated as the whole list, so
                // load-more is switched off: 30 entries on page 1 turn it off, while 30 on page 2
                // leave it on.
                if (itemEntities.size() < 50 && this.page == 1) {
                    this.adapter.setEnableLoadMore(false);
                }
                this.adapter.addData(itemEntities);
            } else if (1 != this.page) {
                this.adapter.loadMoreEnd(true);
            } else {
                showMessage(getResources().getString(R.string.orange_bill_no_data_text));
            }
        }
    }
}
