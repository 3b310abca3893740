/*
 * View-model state exposed as observable holders that a screen can watch. The constructor seeds
 * only the action list and the progress label, and the remaining holders are not set here.
 */
package unnamed;

public final class LiveQuotaState extends BaseViewModel3 {

    public final ObservableData progressLabel  = new ObservableData();
    public final ObservableData addButtonState = new ObservableData();
    public final ObservableData stateHolder    = new ObservableData();
    public final ObservableData actionList     = new ObservableData();
    public final ObservableData extraState     = new ObservableData();
    public final ObservableData pendingState   = new ObservableData();
    public final ReportHelper   retryCounter   = new ReportHelper(15);

    public LiveQuotaState() {
        // Start with "add" as the only action and a 0/200 progress label.
        actionList.setValue(CollectionsKt.arrayListOfCopy(new String[]{ "add" }));
        progressLabel.setValue("0/200");
    }
}
