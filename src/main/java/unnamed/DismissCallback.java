/*
 * Completion listener that dismisses the report dialog fragment it was built with whenever
 * onComplete runs.
 */
package unnamed;

public final class DismissCallback implements CompletionListener {
    public final ReportDialogFragment dialog;

    public DismissCallback(ReportDialogFragment reportDialogFragment) {
        this.dialog = reportDialogFragment;
    }

    @Override // unnamed.CompletionListener
    public final void onComplete() {
        this.dialog.dismiss();
    }
}
