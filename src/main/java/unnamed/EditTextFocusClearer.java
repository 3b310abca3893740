package unnamed;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Clears the focus of one of the two edit texts held by the host; the selector picks which.
 */
public final class EditTextFocusClearer implements Runnable {

    public final int selector;

    public final FocusPair host;

    public EditTextFocusClearer(final FocusPair host, final int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final void run() {
        // Any selector other than 0 clears the second edit text.
        switch (selector) {
            case 0:
                invoke();
                break;
                default:
                invoke2();
                break;
        }
    }

    /**
     * host.first must be a HomeDataController whose primary is an AppCompatEditText, otherwise
     * this throws ClassCastException.
     */
    private final void invoke() {
        ((AppCompatEditText) ((HomeDataController) host.first).primary).clearFocus();
    }

    private final void invoke2() {
        ((AppCompatEditText) host.second).clearFocus();
    }

}
