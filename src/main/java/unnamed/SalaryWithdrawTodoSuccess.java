/*
 * Result variant that carries a SalaryWithdrawTodoDotBean and has value equality: two instances
 * are equal when their beans are equal, and the hash code is the bean's.
 */
package unnamed;

import com.dorranix.live.data.bean.salary.SalaryWithdrawTodoDotBean;

public final class SalaryWithdrawTodoSuccess extends SalaryWithdrawTodoResult {
    public final SalaryWithdrawTodoDotBean data;

    public SalaryWithdrawTodoSuccess(SalaryWithdrawTodoDotBean bean) {
        this.data = bean;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SalaryWithdrawTodoSuccess)) return false;
        SalaryWithdrawTodoSuccess other = (SalaryWithdrawTodoSuccess) o;
        // data is dereferenced directly, so a null bean makes equals and hashCode throw
        // NullPointerException.
        return data.equals(other.data);
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "FetchSalaryWithdrawTodoDotSuccess(data=" + data + ")";
    }
}
