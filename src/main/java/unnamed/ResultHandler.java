/*
 * Applies results to a BillFragment, with action choosing what the input is. Action 0 takes a
 * timestamp, shows it as a yyyy-MM-dd date and reloads the bills. Any other action takes a
 * PageLoadResult and updates the refresh layout, the adapter and the visible page state to match.
 * Both paths return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ResultHandler implements ItemFunction {
    public final int action;
    public final BillFragment owner;

    public ResultHandler(BillFragment billFragment, int i2) {
        this.action = i2;
        this.owner = billFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // Unboxing needs a non-null Long; a null input throws NullPointerException.
                Long l = (Long) obj;
                BillFragment billFragment = this.owner;
                FragmentBillCoreBinding gameWebViewBinding = billFragment.binding;
                ((TextView) gameWebViewBinding.tvTime).setText(DateFormatter.format(l.longValue(), "yyyy-MM-dd"));
                billFragment.loadBills();
                break;
            default:
                BaseQuickAdapter baseQuickAdapter = this.owner.adapter;
                PageLoadResult abstractHolder2 = (PageLoadResult) obj;
                BillFragment billFragment2 = this.owner;
                // A successful refresh replaces the adapter data, so a first page with no items
                // leads to the empty message.
                if (abstractHolder2 instanceof RefreshSuccess) {
                    FragmentBillCoreBinding gameWebViewBinding2 = billFragment2.binding;
                    ((SmartRefreshLayout) gameWebViewBinding2.swipeRefresh).finishRefresh();
                    baseQuickAdapter.setNewData(((RefreshSuccess) abstractHolder2).data.getList());
                    if (baseQuickAdapter.getData().isEmpty()) {
                        billFragment2.showEmpty(billFragment2.getResources().getString(R.string.orange_bill_no_data_text));
                    } else {
                        billFragment2.showContent();
                    }
                } else if (abstractHolder2 instanceof LoadMoreSuccess) {
                    FragmentBillCoreBinding gameWebViewBinding3 = billFragment2.binding;
                    ((SmartRefreshLayout) gameWebViewBinding3.swipeRefresh).finishLoadMore(true);
                    baseQuickAdapter.addData(((LoadMoreSuccess) abstractHolder2).data.getList());
                    // The empty check covers the whole list after appending, so an empty extra
                    // page keeps earlier items on screen.
                    if (baseQuickAdapter.getData().isEmpty()) {
                        billFragment2.showEmpty(billFragment2.getResources().getString(R.string.orange_bill_no_data_text));
                    } else {
                        billFragment2.showContent();
                    }
                } else if (abstractHolder2 instanceof PageLoadError) {
                    // Both the refresh and the load-more indicators are stopped, because an error
                    // result does not say which load failed.
                    FragmentBillCoreBinding gameWebViewBinding4 = billFragment2.binding;
                    ((SmartRefreshLayout) gameWebViewBinding4.swipeRefresh).finishRefresh();
                    FragmentBillCoreBinding gameWebViewBinding5 = billFragment2.binding;
                    ((SmartRefreshLayout) gameWebViewBinding5.swipeRefresh).finishLoadMore(true);
                    // Existing items stay visible on error; only an empty list switches to the
                    // error page.
                    if (baseQuickAdapter.getData().isEmpty()) {
                        billFragment2.showError();
                    } else {
                        billFragment2.showContent();
                    }
                    String value = ((PageLoadError) abstractHolder2).value;
                    // Only a non-empty message is shown as a toast.
                    if (value.length() > 0) {
                        ToastHelper.show(value);
                    }
                }
                // Results of any other type change nothing and still return Unit.
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
