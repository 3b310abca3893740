/*
 * Lists recharge bills. initView builds the adapter on the inherited items list and attaches it,
 * and loadData asks BillsApi for the current page of 50 for selectedTime. The two annotated
 * BillsCoreClient methods then pass the answer or the error to BillCoreFragment's helpers.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.core.bills.bean.ExpendListInfoSeed;
import com.dorranix.live.library.ui.me.bills.adapter.ChargeBillsAdapterOrange;

/**
 * Recharges, loaded 50 per page for the picked day; page 1 replaces the list and later pages append to
 * it.
 */
public class ChargeRecordFragment extends BillCoreFragment {
    public ChargeBillsAdapterOrange adapter;

    @Override
    public final void initView() {
        super.initView();
        // The adapter stays null until initView runs, so both bill callbacks depend on initView
        // having run first.
        this.adapter = new ChargeBillsAdapterOrange(this.items);
        attachAdapter(this.adapter, R.layout.list_charge_bills_item_orange);
    }

    @Override
    public final void loadData() {
        ((BillsApi) ServiceLocator.get(BillsApi.class)).getChargeBills(this.page, 50, this.selectedTime);
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetChargeBillsErrorKiwi(String message) {
        showBillsError(this.adapter);
    }

    @CoreClientAnnotation(coreClientClass = BillsCoreClient.class)
    public void onGetChargeBillsKiwi(ExpendListInfoSeed result) {
        // The lambda stores each bill from getBillList on its row's mChargeExpendInfo.
        showBills(this.adapter, result, ExpendListInfoSeed::getBillList, (row, bill) -> row.mChargeExpendInfo = bill);
    }
}
