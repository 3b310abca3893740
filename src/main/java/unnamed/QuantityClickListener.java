/*
 * Click handler shared by the buttons of a purchase dialog. The action code given at construction
 * picks the behaviour: 0 lowers the quantity, 1 raises it, 2 confirms the purchase, and 3 or any
 * other code dismisses the dialog. Actions 0 and 1 write the new quantity into the input field,
 * move the cursor to its end and recompute the total from the unit price.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorranix.live.R;

public final class QuantityClickListener implements View.OnClickListener {

    public final int action;

    public final StorePurchaseDialog dialog;

    public QuantityClickListener(StorePurchaseDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StorePurchaseDialog target = this.dialog;
                int currentQuantity = target.quantity;
                // The quantity never drops below 1. At 1 the click does nothing; at 3 it becomes 2
                // and the field shows "2".
                if (currentQuantity > 1) {
                    target.quantity = currentQuantity - 1;
                    AppCompatEditText inputEdit = target.binding != null ? (AppCompatEditText) target.binding.buffer : null;
                    if (inputEdit != null) {
                        inputEdit.setText(String.valueOf(target.quantity));
                    }
                    AppCompatEditText inputEdit2 = target.binding != null ? (AppCompatEditText) target.binding.buffer : null;
                    if (inputEdit2 != null) {
                        // The cursor goes after the last digit, for example to offset 2 for "12".
                        inputEdit2.setSelection(String.valueOf(target.quantity).length());
                    }
                    target.updateTotalPrice(target.quantity, target.unitPrice);
                }
                return;
            }
            case 1: {
                StorePurchaseDialog target = this.dialog;
                // Raising stops only when the quantity equals maxQuantity. With a maximum of 5,
                // the quantity goes from 4 to 5 and further clicks do nothing.
                if (target.quantity != target.maxQuantity) {
                    target.quantity++;
                    AppCompatEditText inputEdit = target.binding != null ? (AppCompatEditText) target.binding.buffer : null;
                    if (inputEdit != null) {
                        inputEdit.setText(String.valueOf(target.quantity));
                    }
                    AppCompatEditText inputEdit2 = target.binding != null ? (AppCompatEditText) target.binding.buffer : null;
                    if (inputEdit2 != null) {
                        inputEdit2.setSelection(String.valueOf(target.quantity).length());
                    }
                    target.updateTotalPrice(target.quantity, target.unitPrice);
                }
                return;
            }
            case 2: {
                StorePurchaseDialog target = this.dialog;
                AppCompatEditText inputEdit = target.binding != null ? (AppCompatEditText) target.binding.buffer : null;
                // String.valueOf turns a missing field into the text "null", so only a field that
                // is present and empty gives length 0.
                CharSequence quantityText = String.valueOf(inputEdit != null ? inputEdit.getText() : null);
                // An empty field shows the purchase-limit toast and leaves the dialog open.
                if (quantityText.length() == 0) {
                    Context context = target.getContext();
                    String limitMessage = target.getString(R.string.mango_exceeding_the_single_purchase_limit);
                    ToastHelper.showToast(0, limitMessage, context);
                    return;
                }
                // The callback receives target.quantity as it stands after applyInputNumber has
                // run.
                target.applyInputNumber();
                PurchaseCallback purchaseCallback = target.purchaseCallback;
                if (purchaseCallback != null) {
                    purchaseCallback.invoke(target.maxStep, target.rootLayoutId, target.imageUrl, target.quantity);
                }
                // The dialog closes whether or not a callback is set.
                target.dismiss();
                return;
            }
            case 3:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
