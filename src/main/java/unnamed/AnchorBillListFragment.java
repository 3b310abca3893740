package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.IncomeListInfoKeep;
import com.dorranix.live.library.ui.me.bills.adapter.WithdrawBillsAdapterKiwi;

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
        attachAdapter(this.adapter, R.layout.list_withdraw_bills_item_exchange_transfer);
    }

    @Override
    public final void loadData() {
        ((BillsApi) ServiceLocator.get(BillsApi.class)).getWithdrawBills(this.page, 50, this.selectedTime);
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetWithdrawBillsErrorKiwi(String message) {
        showBillsError(this.adapter);
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetWithdrawBillsKiwi(IncomeListInfoKeep result) {
        showBills(this.adapter, result, IncomeListInfoKeep::getBillList, (row, bill) -> row.mWithdrawInfo = bill);
    }
}
