/*
 * Handles the minus, plus and confirm buttons of a store send dialog, keeping the dialog's
 * quantity, the number input, the total price and the title in step. Minus and plus change the
 * quantity by one within its bounds and rewrite the input. Confirm checks the input, then passes
 * the binding, source type and quantity to the dialog's send callback and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorranix.live.R;

public final class StoreSendClickListener implements View.OnClickListener {
    // 0 decreases the quantity, 1 increases it, anything else confirms the send.
    public final int actionId;
    public final StoreSendBinding inputHolder;
    public final StoreSendDialogFragment dialog;

    /**
     * Builds the confirm listener: action id 2 falls to the default branch.
     */
    public StoreSendClickListener(StoreSendBinding inputHolder, StoreSendDialogFragment storeSendDialogFragment) {
        this.actionId = 2;
        this.inputHolder = inputHolder;
        this.dialog = storeSendDialogFragment;
    }

    /**
     * Used for the minus (0) and plus (1) buttons; any other id here behaves like confirm.
     */
    public StoreSendClickListener(StoreSendDialogFragment storeSendDialogFragment, StoreSendBinding inputHolder, int actionId) {
        this.actionId = actionId;
        this.dialog = storeSendDialogFragment;
        this.inputHolder = inputHolder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        StoreSendDialogFragment storeSendDialogFragment = this.dialog;
        StoreSendBinding holder = this.inputHolder;
        switch (action) {
            case 0:
                int currentQuantity = storeSendDialogFragment.quantity;
                // Quantity never drops below 1 here: 2 becomes 1, and further taps at 1 do
                // nothing.
                if (currentQuantity > 1) {
                    int decreased = currentQuantity - 1;
                    storeSendDialogFragment.quantity = decreased;
                    holder.editNumber.setText(String.valueOf(decreased));
                    // Moves the cursor to the end of the new text, e.g. position 2 after writing
                    // "10".
                    holder.editNumber.setSelection(String.valueOf(storeSendDialogFragment.quantity).length());
                    // Price is recomputed before the title so both reflect the new quantity.
                    storeSendDialogFragment.updateTotalPrice(storeSendDialogFragment.quantity, storeSendDialogFragment.unitPrice);
                    storeSendDialogFragment.updateTitleText();
                    return;
                }
                return;
            case 1:
                int previousQuantity = storeSendDialogFragment.quantity;
                // Only an exact match with maxNumber stops the increase, e.g. with maxNumber 5 the
                // quantity goes from 4 to 5 and then stays.
                if (previousQuantity != storeSendDialogFragment.maxNumber) {
                    int increased = previousQuantity + 1;
                    storeSendDialogFragment.quantity = increased;
                    holder.editNumber.setText(String.valueOf(increased));
                    holder.editNumber.setSelection(String.valueOf(storeSendDialogFragment.quantity).length());
                    storeSendDialogFragment.updateTotalPrice(storeSendDialogFragment.quantity, storeSendDialogFragment.unitPrice);
                    storeSendDialogFragment.updateTitleText();
                    return;
                }
                return;
            default:
                // An empty input shows the purchase limit toast and leaves the dialog open without
                // sending.
                if (String.valueOf(holder.editNumber.getText()).length() == 0) {
                    Context context = storeSendDialogFragment.getContext();
                    ToastHelper.showShortWithIcon(0, storeSendDialogFragment.getString(R.string.mango_exceeding_the_single_purchase_limit), context);
                    return;
                } else {
                    // Lets the dialog take up the typed number before quantity is read for the
                    // callback.
                    storeSendDialogFragment.onNumberEdited();
                    TriFunction triFunction = storeSendDialogFragment.sendListener;
                    if (triFunction != null) {
                        triFunction.invoke(holder, storeSendDialogFragment.sourceType, storeSendDialogFragment.quantity);
                    }
                    // The dialog closes even when no send callback is set.
                    storeSendDialogFragment.dismiss();
                    return;
                }
        }
    }
}
