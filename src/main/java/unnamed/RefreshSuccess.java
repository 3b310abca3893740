package unnamed;

import com.dorranix.live.core.bills.bean.BillSalaryBean;

/** A bill list's first page arrived: ResultHandler replaces the rows with it. */
public final class RefreshSuccess extends PageLoadResult {
    public final BillSalaryBean data;

    public RefreshSuccess(BillSalaryBean data) {
        this.data = data;
    }
}
