/*
 * initView wraps the inherited items list in a GiftIncomeAdapter. loadData asks BillsApi for the
 * current page and selected day. The answer returns through the two BillsCoreClient handlers,
 * which pass it to the base class's showBills or showBillsError.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.IncomeListInfoKeep;
import com.dorranix.live.library.ui.me.bills.adapter.GiftIncomeAdapter;

/**
 * Gifts received, loaded 50 per page for the picked day; page 1 replaces the list and later pages append to
 * it.
 */
public class IncomeRecordFragment extends BillCoreFragment {
    public GiftIncomeAdapter adapter;

    @Override
    public final void initView() {
        super.initView();
        this.adapter = new GiftIncomeAdapter(this.items);
        attachAdapter(this.adapter, R.layout.list_gift_bills_item);
    }

    @Override
    public final void loadData() {
        ((BillsApi) ServiceLocator.get(BillsApi.class)).getIncomeBills(this.page, 50, this.selectedTime);
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetIncomeBillsErrorKiwi(String message) {
        showBillsError(this.adapter);
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetIncomeBillsKiwi(IncomeListInfoKeep result) {
        // Each bill of the page is stored on its row as mGiftInComeInfo.
        showBills(this.adapter, result, IncomeListInfoKeep::getBillList, (row, bill) -> row.mGiftInComeInfo = bill);
    }
}
