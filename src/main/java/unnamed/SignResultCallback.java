package unnamed;

/**
 * The sign-in result dialog as its layout's click presenter (binding variable 7); the dialog's
 * own action button listener (DaySignClickListener) does the work.
 */
public final class SignResultCallback {
    public final DaySignDialogFragment dialog;

    public SignResultCallback(DaySignDialogFragment dialog) {
        this.dialog = dialog;
    }
}
