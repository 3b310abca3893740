/*
 * Builds a report request from a reported uid, the selected report type and content text, and
 * hands it to ReportHelper along with resultLiveData.
 */
package unnamed;

import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

import java.util.HashMap;

public final class ReportViewModel extends BaseViewModelEncourage {
    public final ObservableData uidLiveData = new ObservableData();
    public final ObservableData reportInfoLiveData = new ObservableData();
    public final ObservableData resultLiveData = new ObservableData();
    public final ReportHelper requestQueue = new ReportHelper(15);

    public final void submitReport(String str, String str2) {
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        str.getClass();
        str2.getClass();
        HashMap create = ParamMapFactory.create();
        create.put("reportUid", str);
        ReportInfoBeanSeed reportInfoBeanSeed = (ReportInfoBeanSeed) reportInfoLiveData.getValue();
        // With no report info loaded, String.valueOf of the null Integer sends the text "null" as
        // the type.
        create.put("reportType", String.valueOf(reportInfoBeanSeed != null ? Integer.valueOf(reportInfoBeanSeed.getId()) : null));
        create.put("content", str2);
        // The image list is always sent as an empty string.
        create.put("imgArray", "");
        ReportHelper.sendRequest(create, resultLiveData);
    }
}
