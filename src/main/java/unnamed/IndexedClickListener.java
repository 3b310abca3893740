/*
 * One click listener for a BillFragment's time picker that acts by kind: 0 dismisses it, 1
 * confirms and then dismisses it, and any other value opens it. Each path re-reads host.timePicker
 * and skips the call when it is null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class IndexedClickListener implements View.OnClickListener {

    public final int kind;
    public final BillFragment host;

    public IndexedClickListener(BillFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BillFragment host = this.host;
        
        switch (kind) {
            case 0:
                {
                    PlayerControls picker = host.timePicker;
                    if (picker != null) {
                        picker.dismiss();
                    }
                    return;
                }
            case 1:
                {
                    DatePickerPanel picker = host.timePicker;
                    if (picker != null) {
                        picker.confirm();
                    }
                    PlayerControls picker1 = host.timePicker;
                    if (picker1 != null) {
                        picker1.dismiss();
                    }
                    return;
                }
            default:
                {
                    if (host.timePicker == null) {
                        // The picker is created lazily on the first open and reused after that.
                        host.initTimePicker();
                    }
                    // The back-press callback is enabled before the picker is shown.
                    host.onBackPressedCallback.setEnabled(true);
                    PlayerControls picker = host.timePicker;
                    if (picker != null) {
                        FragmentBillCoreBinding binding = host.binding;
                        // getClass() is a null check on the binding; its tvTime view is then
                        // passed to show.
                        binding.getClass();
                        picker.show(binding.tvTime);
                    }
                    return;
                }
        }
    }
}
