/*
 * Shows event earnings as pages of rows grouped under date headers. initViews builds the adapter
 * over the inherited items list, registering the type 2 row layout and a load-more listener.
 * loadData asks the bills service for page this.page, 50 rows per page, for the selected time.
 * Results return through the two annotated callbacks: both end the refresh, and the success path
 * then resets the list on page 1, or closes load-more on later pages, before appending.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.BillRecordActivityBeanSeed;
import com.dorranix.live.core.bills.bean.EventEarningsBeanSeed;
import com.dorranix.live.core.bills.bean.EventEarningsInfoBean;
import com.dorranix.live.library.ui.me.bills.adapter.EventEarningsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class BillEarningsFragment extends BillCoreFragment {
    public EventEarningsAdapter adapter;
    
    @Override
    public void initViews() {
        super.initViews();
        this.adapter = new EventEarningsAdapter(this.items);
        this.adapter.addItemType(2, R.layout.list_bills_item_event_earnings_lemon);
        this.adapter.setOnLoadMoreListener(new CallbackDispatcher5(this, 8));
        this.recyclerView.setAdapter(this.adapter);
    }
    
    /**
     * Only fires the request; the data or the failure comes back later through the annotated
     * callbacks below.
     */
    @Override
    public void loadData() {
        ((BillsApi) ServiceLocator.getService(BillsApi.class)).getEventEarnings(this.page, 50, this.selectedTime);
    }
    
    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetEventEarningsKiwi(EventEarningsInfoBean billList) {
        this.refreshLayout.finishRefresh();
        this.refreshLayout.setEnableRefresh(true);
        if (billList != null) {
            // Page 1 replaces everything: the shared items list is cleared, rebound and scrolled
            // to the top before the new entries are appended.
            if (this.page == 1) {
                showContentView();
                this.items.clear();
                this.adapter.setNewData(this.items);
                this.recyclerView.smoothScrollToPosition(0);
            } else {
                this.adapter.loadMoreComplete();
            }
            
            List<BillRecordActivityBeanSeed> eventEarningsBeanList = billList.getList();
            HashSet<String> sortSet = new HashSet<>();
            
            // Flattens the day groups: each earnings bean becomes a type 2 row stamped with its
            // group's date as text, and the set keeps each date once.
            if (!eventEarningsBeanList.isEmpty()) {
                ArrayList<BillItemEntitySeed> items = new ArrayList<>();
                for (int i = 0; i < eventEarningsBeanList.size(); i++) {
                    BillRecordActivityBeanSeed item = eventEarningsBeanList.get(i);
                    List<EventEarningsBeanSeed> itemList = item.getList();
                    
                    if (!ListUtils.isEmpty(itemList)) {
                        for (EventEarningsBeanSeed bean : itemList) {
                            BillItemEntitySeed billItem = new BillItemEntitySeed(2);
                            billItem.mEventEarningsBean = bean;
                            billItem.time = String.valueOf(item.getDate());
                            sortSet.add(String.valueOf(item.getDate()));
                            
                            items.add(billItem);
                        }
                    }
                }
                
                // Counts flattened rows, not days. Load-more is turned off only when page 1 brings
                // fewer than 50 rows. A short later page leaves it on, and the end is signalled
                // only when a later page comes back empty. Example: page 1 with 30 rows disables
                // it, but page 2 with 30 rows does not.
                if (items.size() < 50 && this.page == 1) {
                    this.refreshLayout.setEnableLoadMore(false);
                } else {
                    this.refreshLayout.setEnableLoadMore(true);
                }
                
                ArrayList<BillItemEntitySeed> addList = new ArrayList<>();
                List<BillItemEntitySeed> myDataSource = this.adapter.getData();
                ArrayList<String> sortedList = new ArrayList<>();
                sortedList.addAll(sortSet);
                
                Collections.sort(sortedList, new MethodComparator(11));
                
                // Each date adds its header and then its rows from this page. Example: for a day
                // split across pages 1 and 2, page 1 adds its header, and page 2's rows for that
                // day are appended with no new header.
                for (String date : sortedList) {
                    ArrayList<BillItemEntitySeed> itemEntities = new ArrayList<>();
                    BillItemEntitySeed group = new BillItemEntitySeed(1);
                    group.time = date;
                    for (BillItemEntitySeed item : items) {
                        if (item.time.equalsIgnoreCase(date)) {
                            itemEntities.add(item);
                        }
                    }
                    
                    boolean isExist = false;
                    if (myDataSource != null) {
                        for (BillItemEntitySeed item : myDataSource) {
                            if (item.time.equalsIgnoreCase(date)) {
                                isExist = true;
                            }
                        }
                    }
                    
                    // a date header is only added when the adapter has no entries for that date yet
                    if (!isExist) {
                        addList.add(group);
                    }
                    
                    addList.addAll(itemEntities);
                }
                
                this.adapter.addData(addList);
            } else {
                // An empty list shows the no-data status on page 1 and ends load-more on later
                // pages.
                if (this.page == 1) {
                    showStatusView(getResources().getString(R.string.orange_bill_no_data_text));
                } else {
                    this.adapter.loadMoreEnd(true);
                }
            }
        }
    }
    
    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetEventEarningsErrorKiwi(String errorMsg) {
        this.refreshLayout.finishRefresh();
        this.refreshLayout.setEnableRefresh(true);
        
        // A failed later page steps page back by one, so the next load-more asks for the same page
        // again; a failed first page shows the error view.
        if (this.page == 1) {
            showErrorView();
        } else {
            this.page--;
            this.adapter.loadMoreFail();
        }
    }
}
