/*
 * Shows a paged list of earnings entries grouped under date headers. initView wires a load-more
 * hook that raises page and calls loadData, which requests 50 entries for selectedTime; the reply
 * comes back through onGetBillsRecordOther or onGetBillsRecordOtherError. Page 1 replaces the
 * list, later pages append, and a failed later page steps page back so the next load-more asks for
 * it again.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.BillItemEntitySeed;
import com.dorranix.live.core.bills.bean.BillRecordActivityBeanSeed;
import com.dorranix.live.core.bills.bean.EventEarningsBeanSeed;
import com.dorranix.live.core.bills.bean.EventEarningsInfoBean;
import com.dorranix.live.library.ui.me.bills.adapter.ExchangeOtherAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class BillRecordFragment extends BillCoreFragment {

    public ExchangeOtherAdapter adapter;

    @Override
    public final void initView() {
        super.initView();
        adapter = new ExchangeOtherAdapter(items);
        // Type 2 rows are the entries built in onGetBillsRecordOther; the date headers built there
        // use type 1.
        adapter.addItemType(2, R.layout.list_bills_item_event_earnings_lemon);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void loadData() {
        ((BillsApi) ServiceLocator.get(BillsApi.class)).getBillsRecordOther(page, 50, selectedTime);
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetBillsRecordOther(EventEarningsInfoBean bean) {
        // Both indicators are stopped first, so they end even when bean is null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(true);

        if (bean == null) {
            return;
        }

        if (page == 1) {
            // 第一页, 移除状态布局并清空数据
            removeStatusFragment();

            // Clearing before setNewData resets the list, so on page 1 currentData is empty below
            // and every date gets a header.
            items.clear();
            adapter.setNewData(items);
            recyclerView.smoothScrollToPosition(0);
        } else {
            adapter.loadMoreComplete();
        }

        List<BillRecordActivityBeanSeed> list = bean.getList();
        // A set, so a date shared by several records yields one header.
        HashSet<String> times = new HashSet<>();

        if (!list.isEmpty()) {
            ArrayList<BillItemEntitySeed> allData = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                BillRecordActivityBeanSeed billRecordInfo = list.get(i);
                List<EventEarningsBeanSeed> eventEarningsBeans = billRecordInfo.getList();
                // Records without entries add no date, so no empty header appears.
                if (ListUtils.isEmpty(eventEarningsBeans)) {
                    continue;
                }
                for (EventEarningsBeanSeed eventEarningsBeanSeed : eventEarningsBeans) {
                    BillItemEntitySeed billItemEntity = new BillItemEntitySeed(2);
                    billItemEntity.mEventEarningsBean = eventEarningsBeanSeed;
                    // Headers and entries are matched by this string form of getDate, compared
                    // ignoring case.
                    billItemEntity.time = String.valueOf(billRecordInfo.getDate());
                    times.add(String.valueOf(billRecordInfo.getDate()));
                    allData.add(billItemEntity);
                }
            }

            // The count is of flattened entries, not records. For example, 3 dates with 20 entries
            // each give 60, which keeps setEnableLoadMore(true) even on page 1. Only page 1 can switch it off.
            if (allData.size() < 50 && page == 1) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }

            List<BillItemEntitySeed> newData = new ArrayList<>();
            List<BillItemEntitySeed> currentData = adapter.getData();

            ArrayList<String> timesDrawable = new ArrayList<>();
            timesDrawable.addAll(times);

            // Headers follow the comparator's order, not the order the records arrived in, and
            // each header is followed by all entries of that date.
            Collections.sort(timesDrawable, new MethodComparator(12));

            for (String s : timesDrawable) {
                List<BillItemEntitySeed> secondSourceData = new ArrayList<>();
                BillItemEntitySeed billItemEntity = new BillItemEntitySeed(1);
                billItemEntity.time = s;
                for (BillItemEntitySeed entity : allData) {
                    if (entity.time.equalsIgnoreCase(s)) {
                        secondSourceData.add(entity);
                    }
                }
                boolean timeItemShow = false;
                // If a row already shown carries this date, the header is left out so a date split
                // across pages stays under one header; e.g. page 1 ending with date D and page 2
                // starting with D gives a single D header.
                if (currentData != null) {
                    for (BillItemEntitySeed item : currentData) {
                        if (item.time.equalsIgnoreCase(s)) {
                            timeItemShow = true;
                        }
                    }
                }
                //判断当前页面是否已经显示日期
                if (!timeItemShow) {
                    newData.add(billItemEntity);
                }
                newData.addAll(secondSourceData);
            }
            adapter.addData(newData);
        } else {
            // An empty page 1 shows the no-data view; an empty later page marks the end of
            // loading.
            if (page == 1) {
                showStatusView(getResources().getString(R.string.orange_bill_no_data_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetBillsRecordOtherError(String error) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(true);

        if (page == 1) {
            showErrorView();
        } else {
            // Undoes the increment made by the load-more hook so a retry asks for the same page.
            page--;
            adapter.loadMoreFail();
        }
    }
}
