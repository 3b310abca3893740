/*
 * Routes item clicks from a dropdown list to one of four owners, picked by caseIndex: each branch
 * casts owner to the type it expects, applies the clicked position and closes the popup that
 * belongs to it. Any caseIndex other than 0, 1 or 2 treats owner as a SearchView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.firebase.ui.auth.ui.phone.CountryListSpinner;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Picks the branch in onItemClick; it must match the runtime type of owner, or the cast there
     * throws ClassCastException.
     */
    public final int caseIndex;
    public final Object owner;

    public DropdownItemClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.owner = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object obj = this.owner;
        switch (this.caseIndex) {
            case 0:
                DropdownPopup dropdownPopup = (DropdownPopup) obj;
                AdapterView listView = dropdownPopup.listView;
                listView.setSelection(i);
                // The click is forwarded only when the list has its own listener; without one, the
                // row is still selected and the popup still closes.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, i, dropdownPopup.adapter.getItemId(i));
                }
                dropdownPopup.dismiss();
                return;
            case 1:
                CountryListSpinner countryListSpinner = (CountryListSpinner) obj;
                CountryItem countryItem = (CountryItem) countryListSpinner.gNmgNGxHv.getItem(i);
                // A null item at that position changes nothing, but the popup is still dismissed.
                if (countryItem != null) {
                    countryListSpinner.HgGgK(countryItem.getCountryLocale(), countryItem.getCountryCode());
                }
                countryListSpinner.HKQ.dismiss();
                return;
            case 2:
                ExposedDropdownTextView textView = (ExposedDropdownTextView) obj;
                DialogWindow dialogWindow = textView.popupWindow;
                // A negative position means no row was clicked, so the popup's current selection
                // is used while it is showing; otherwise null is converted into the text.
                if (i < 0) {
                    obj = dialogWindow.popup.isShowing() ? dialogWindow.listView.getSelectedItem() : null;
                } else {
                    obj = textView.getAdapter().getItem(i);
                }
                textView.setText(ExposedDropdownTextView.convertSelection(textView, obj), false);
                AdapterView.OnItemClickListener onItemClickListener = textView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // A missing view or position is replaced by the popup's selection, or by -1
                    // and Long.MIN_VALUE when the popup is hidden, before the listener is called.
                    if (view == null || i < 0) {
                        if (dialogWindow.popup.isShowing()) {
                            view = dialogWindow.listView.getSelectedView();
                            i = dialogWindow.listView.getSelectedItemPosition();
                            j = dialogWindow.listView.getSelectedItemId();
                        } else {
                            view = null;
                            j = Long.MIN_VALUE;
                            i = -1;
                        }
                    }
                    onItemClickListener.onItemClick(dialogWindow.listView, view, i, j);
                }
                dialogWindow.dismiss();
                return;
            default:
                SearchView searchView = (SearchView) obj;
                searchView.xNHggmKGT(i);
                return;
        }
    }
}
