package unnamed;

import com.dorranix.live.data.bean.salary.SalaryWithdrawRepBean;

/**
 * A salary withdrawal the server accepted, with its reply (the balance left).
 */
public final class SuccessEvent extends AbstractTask {
    public final SalaryWithdrawRepBean bean;

    public SuccessEvent(SalaryWithdrawRepBean salaryWithdrawRepBean) {
        this.bean = salaryWithdrawRepBean;
    }
}
