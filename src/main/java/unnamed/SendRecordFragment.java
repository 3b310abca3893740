/*
 * Asks BillsApi for a page of expend bills and gets the answer back as BillsCoreClient events,
 * which the two annotated methods receive. Both hand the result or the error to BillCoreFragment's
 * shared helpers along with this adapter.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.ExpendListInfoSeed;
import com.dorranix.live.library.ui.me.bills.adapter.GiftExpendAdapter;

/**
 * Gifts sent, loaded 50 per page for the picked day; page 1 replaces the list and later pages append to
 * it.
 */
public class SendRecordFragment extends BillCoreFragment {
    public GiftExpendAdapter adapter;

    @Override
    public final void initView() {
        super.initView();
        // The adapter is built on the inherited items list. It must be stored before loadData is
        // answered, since both event handlers pass this field.
        this.adapter = new GiftExpendAdapter(this.items);
        attachAdapter(this.adapter, R.layout.list_gift_bills_item);
    }

    @Override
    public final void loadData() {
        ((BillsApi) ServiceLocator.get(BillsApi.class)).getExpendBills(this.page, 50, this.selectedTime);
    }

    /**
     * Found by name and argument count through ServiceLocator.notifyClients. The message itself
     * goes unused, and the shared error display is shown instead.
     */
    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetExpendBillsErrorKiwi(String message) {
        showBillsError(this.adapter);
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetExpendBillsKiwi(ExpendListInfoSeed result) {
        // The first lambda pulls the bill list out of the result, and the second puts each bill on
        // its row's mGiftExpendInfo.
        showBills(this.adapter, result, ExpendListInfoSeed::getBillList, (row, bill) -> row.mGiftExpendInfo = bill);
    }
}
