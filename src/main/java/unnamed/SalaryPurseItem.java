/*
 * AbstractTask subclass that only wraps a salary purse bean, fixed at construction.
 */
package unnamed;

import com.dorranix.live.data.bean.salary.SalaryPurseBean;

public final class SalaryPurseItem extends AbstractTask {
    public final SalaryPurseBean bean;

    public SalaryPurseItem(SalaryPurseBean salaryPurseBean) {
        this.bean = salaryPurseBean;
    }
}
