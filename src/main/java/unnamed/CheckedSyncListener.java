/*
 * Keeps a button's checked state equal to its selected state, reverting any toggle as soon as it
 * is reported.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedSyncListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        compoundButton.setChecked(compoundButton.isSelected());
    }
}
