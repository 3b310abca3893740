package unnamed;

/**
 * A confirm action: onComplete runs when the user confirms. It is a CancelListener too, so the
 * confirm dialogs that take one (LoadingDialog.showConfirmDialog) run onComplete on confirm.
 */
public interface CompletionCallback extends CancelListener {
    void onComplete();

    @Override
    default void onComplete2() {
        onComplete();
    }
}
