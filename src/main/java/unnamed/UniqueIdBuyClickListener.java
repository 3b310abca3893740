package unnamed;

import android.view.View;

public final class UniqueIdBuyClickListener implements View.OnClickListener {
    public final int action;
    public final UniqueIdBuyDialog dialog;

    public UniqueIdBuyClickListener(UniqueIdBuyDialog uniqueIdBuyDialog, int i2) {
        this.action = i2;
        this.dialog = uniqueIdBuyDialog;
    }

    /**
     * Action 1 passes id, price and period to the optional purchase listener. Every action
     * dismisses the dialog, even with no listener set.
     */
    public final void onClick(View view) {
        UniqueIdBuyDialog uniqueIdBuyDialog = this.dialog;
        switch (this.action) {
            case 0:
                uniqueIdBuyDialog.dismiss();
                return;
            case 1:
                UniqueIdPurchaseListener uniqueIdPurchaseListener = uniqueIdBuyDialog.purchaseListener;
                if (uniqueIdPurchaseListener != null) {
                    uniqueIdPurchaseListener.invoke(uniqueIdBuyDialog.uniqueId, uniqueIdBuyDialog.price, uniqueIdBuyDialog.period);
                }
                uniqueIdBuyDialog.dismiss();
                return;
            default:
                uniqueIdBuyDialog.dismiss();
                return;
        }
    }
}
