package unnamed;

import com.dorranix.live.ui.page.report.ReportActivityPineapple;

/**
 * The report screen's "report submitted" notice: its OK (kind 1) closes the report screen.
 */
public final class ReportDialogAction implements CancelListener {
    public final ReportActivityPineapple activity;
    public final int kind;

    public ReportDialogAction(ReportActivityPineapple activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete2() {
        if (kind == 1) {
            activity.finish();
        }
    }
}
