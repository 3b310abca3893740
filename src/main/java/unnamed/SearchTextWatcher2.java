/*
 * Handles text edits in one of two modes, fixed by the constructor used. In mode 0, every change
 * rebuilds the picker activity's displayList from its full country list, keeping names that
 * contain the typed text in any letter case, and hands it to the adapter. In mode 1, it shows the
 * row's clear button while the row has text and reruns a SalaryFormHandler on the withdrawal
 * amount field's current text. The before-change and during-change callbacks do nothing in either
 * mode.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;

import java.util.ArrayList;

public final class SearchTextWatcher2 implements TextWatcher {
    // 0: filters the country list, 1: a withdrawal form row's input (re-checks the amount and form)
    public final int kind;
    /**
     * PickAdapter in mode 0, EditRowViews in mode 1.
     */
    public final Object target;
    /**
     * PickActivityOrange in mode 0, WithdrawalMoneyFragment in mode 1.
     */
    public final Object owner;

    public SearchTextWatcher2(EditRowViews searchBarBinding, WithdrawalMoneyFragment searchBar) {
        this.kind = 1;
        this.target = searchBarBinding;
        this.owner = searchBar;
    }

    private final void onChangeStart(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeEnd(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeCount(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeText(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object owner = this.owner;
        Object target = this.target;
        switch (i) {
            case 0:
                String query = editable.toString();
                PickActivityOrange pickActivity = (PickActivityOrange) owner;
                ArrayList filteredCountries = pickActivity.displayList;
                // The list is refilled in place, so the adapter is passed the activity's own
                // displayList object.
                filteredCountries.clear();
                for (CountrySeed countrySeed : (ArrayList<CountrySeed>) pickActivity.countries) {
                    // An empty query is contained in every name, so clearing the search restores
                    // the whole list. Typing "IN" matches a name containing "in".
                    if (countrySeed.nameSeed.toLowerCase().contains(query.toLowerCase())) {
                        filteredCountries.add(countrySeed);
                    }
                }
                ((PickAdapter) target).setData(filteredCountries);
                return;
            default:
                String text = String.valueOf(editable);
                ((EditRowViews) target).clearButton.setVisibility(text.length() > 0 ? 0 : 8);
                WithdrawalMoneyFragment searchBar = (WithdrawalMoneyFragment) owner;
                kotlin.jvm.functions.Function1 textListener = new SalaryFormHandler(searchBar, 3);
                WithdrawalAmountInputBinding inputHolder = searchBar.getBinding().lyWithdrawalAmount;
                // Uses the amount field's text whichever row was edited, so a change in any row
                // rechecks the amount.
                textListener.invoke(String.valueOf(inputHolder.etInputPrompt.getText()));
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    public SearchTextWatcher2(PickActivityOrange pickActivity, PickAdapter countryAdapter) {
        this.kind = 0;
        this.owner = pickActivity;
        this.target = countryAdapter;
    }
}
