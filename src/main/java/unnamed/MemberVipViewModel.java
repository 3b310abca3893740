/*
 * Holds the observable state for a member VIP screen. Each field is its own ObservableData holder
 * that views read and write. They share only the ExecutorHolder built with 13.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;

public final class MemberVipViewModel extends BaseViewModel3 {

    public final ExecutorHolder pendingQueue = new ExecutorHolder(13);
    public final ObservableData userMember = new ObservableData();
    public final ObservableData rightCountText = new ObservableData();
    public final ObservableData rightProgressText = new ObservableData();
    /**
     * These are final with no initializer, so each one must be assigned exactly once in the
     * constructor or the class will not compile.
     */
    public final ObservableData goldText;
    public final ObservableData renewPriceText;
    public final ObservableData validTimeText;
    public final ObservableData micList;
    public final ObservableData seatList;
    public final ObservableData followList;
    public final ObservableData rankList;
    public final ObservableData fansList;
    public final ObservableData expireDate;

    /**
     * The field initializers (pendingQueue, userMember, rightCountText, rightProgressText) run before this body.
     * The remaining lists are assigned here exactly once.
     */
    public MemberVipViewModel() {
        new ObservableArrayList<>();
        goldText = new ObservableData();
        renewPriceText = new ObservableData();
        validTimeText = new ObservableData();
        micList = new ObservableData();
        seatList = new ObservableData();
        followList = new ObservableData();
        rankList = new ObservableData();
        fansList = new ObservableData();
        expireDate = new ObservableData();
    }

    /** The VIP right picked in the rights list (VipRightClickListener), which its detail dialog shows. */
    public final ObservableData remark = new ObservableData();
    /**
     * Java runs all field initializers in textual order before any constructor body. So remark
     * through headwearSvgg also exist before the constructor starts, even though they are declared
     * after it.
     */
    public final ObservableData rightDesc = new ObservableData();
    public final ObservableData rightImage = new ObservableData();
    public final ObservableData rightId = new ObservableData();
    public final ObservableData headwearSvgg = new ObservableData();
}
