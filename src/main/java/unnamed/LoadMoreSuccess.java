package unnamed;

import com.dorranix.live.core.bills.bean.BillSalaryBean;

/** A bill list's further page arrived: ResultHandler appends it to the rows. */
public final class LoadMoreSuccess extends PageLoadResult {
    public final BillSalaryBean data;

    public LoadMoreSuccess(BillSalaryBean data) {
        this.data = data;
    }
}
