/*
 * One callback type serving three screens, chosen by caseIndex; target must be the type its case
 * casts to. Case 0 posts a gold-transfer request whose result goes to a GoldTransferCallback bound
 * to the invite activity. Case 1 and every other value post the screen's report seed on the
 * default EventBus when present, then close the screen: finish for the activity, dismiss for the
 * dialog fragment.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.library.room.avroom.event.IReportEventSeed;
import com.dorranix.live.library.ui.find.activity.InviteAwardActivityV1Apple;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;

import java.util.HashMap;

public final class ClickActionRunner implements CancelableCallback, CancelListener {
    public final int caseIndex;
    public final Object target;

    public ClickActionRunner(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override
    public final void onComplete2() {
        switch (this.caseIndex) {
            case 0:
                InviteAwardActivityV1Apple mainActivity = (InviteAwardActivityV1Apple) this.target;
                HashMap<String, String> params = ParamMapFactory.newParamMap();
                // The path is appended to MiscUtils2.apiHost, and the params come from
                // ParamMapFactory with nothing added here.
                OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.apiHost + "/user/invite/goldTransfer", params, new GoldTransferCallback(mainActivity));
                return;
            case 1:
                ReportActivityPineapple reportActivity = (ReportActivityPineapple) this.target;
                IReportEventSeed activitySeed = reportActivity.whereFrom;
                // A null seed skips the post, but the screen still closes.
                if (activitySeed != null) {
                    EventBus.getDefault().post(activitySeed);
                }
                reportActivity.finish();
                return;
            default:
                ReportDialogFragment reportDialogFragment = (ReportDialogFragment) this.target;
                IReportEventSeed dialogSeed = reportDialogFragment.fromSource;
                if (dialogSeed != null) {
                    EventBus.getDefault().post(dialogSeed);
                }
                reportDialogFragment.dismiss();
                return;
        }
    }

    /** Cancelling the confirm dialog does nothing (both callback types give the same default). */
    @Override
    public final void onCancel() {
    }
}
