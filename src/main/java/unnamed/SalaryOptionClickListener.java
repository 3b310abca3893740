package unnamed;

import android.view.View;

/** A salary option of the withdraw menu: 0 coins, 1 money; the pick goes to the page and the menu closes. */
public final class SalaryOptionClickListener implements View.OnClickListener {
    public final WithdrawMenuFragment fragment;
    public final PopupHelper popup;
    public final int option;

    public SalaryOptionClickListener(WithdrawMenuFragment fragment, PopupHelper popup, int option) {
        this.fragment = fragment;
        this.popup = popup;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        fragment.onSalaryOptionSelected(option);
        popup.dismiss();
    }
}
