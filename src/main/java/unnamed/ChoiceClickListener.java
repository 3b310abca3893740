/*
 * Click handler for a date filter popup that sends a choice code to the popup's listener and then
 * closes the popup.
 */
package unnamed;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final DateFilterPopup dialog;

    public ChoiceClickListener(DateFilterPopup dateFilterPopup, int i) {
        this.index = i;
        this.dialog = dateFilterPopup;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        DateFilterPopup dateFilterPopup = this.dialog;
        // Index 0 sends 1, and every other index sends 2; the listener is invoked before dismiss.
        switch (i) {
            case 0:
                dateFilterPopup.listener.invoke(1);
                dateFilterPopup.dismiss();
                break;
            default:
                dateFilterPopup.listener.invoke(2);
                dateFilterPopup.dismiss();
                break;
        }
    }
}
