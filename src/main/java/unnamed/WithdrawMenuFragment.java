package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A withdraw page with the salary-type menu (ClickActionListener kind 5): the menu offers the coin
 * (0) and the money (1) withdrawal and hands the pick to onSalaryOptionSelected.
 */
public abstract class WithdrawMenuFragment extends Fragment {
    public BindingViews binding;

    public abstract void onSalaryOptionSelected(int option);
}
