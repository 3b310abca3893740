/*
 * Completion callback that dismisses its VipExpiredDialog as soon as onComplete is called.
 */
package unnamed;

public final class DialogDismisser
        implements CompletionListener {
    public final VipExpiredDialog dialog;
    public DialogDismisser(VipExpiredDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete() {
        this.dialog.dismiss();
    }
}
