/*
 * Click listener that acts on a date picker held by the owner's target, choosing the action from
 * the position fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final int position;
    public final ActionDispatcher owner;

    public ClickDispatcher4(ActionDispatcher actionDispatcher, int i) {
        this.position = i;
        this.owner = actionDispatcher;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 only hides the picker; any other value confirms the chosen date and then
        // hides it.
        switch (position) {
            case 0:
                // Each branch casts the owner's target to BillCoreFragment on every click; a
                // target of another type throws ClassCastException.
                BillCoreFragment _this = (BillCoreFragment) owner.target;
                _this.pickerView.dismiss();
                return;
            default:
                BillCoreFragment _this2 = (BillCoreFragment) owner.target;
                _this2.pickerView.confirm();
                _this2.pickerView.dismiss();
                return;
        }
    }
}
