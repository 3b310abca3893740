package unnamed;

import com.dorranix.live.ui.page.report.ReportActivityPineapple;

/**
 * The report screen's click handler in its layout binding (ActivityReportBinding's presenter): the
 * binding reaches the screen through it to open the reported room and to submit.
 */
public final class ReportPresenter {
    public final ReportActivityPineapple activity;

    public ReportPresenter(ReportActivityPineapple activity) {
        this.activity = activity;
    }
}
