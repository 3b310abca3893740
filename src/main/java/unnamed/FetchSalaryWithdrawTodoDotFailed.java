/*
 * Result value carrying a single message, with its equality, hash and text form all built from
 * that message.
 */
package unnamed;

public final class FetchSalaryWithdrawTodoDotFailed extends SalaryWithdrawTodoResult {

    public final String message;

    @Override
    public final boolean equals(Object obj) {
        boolean flag = true;
        if (this != obj) {
            // message must be non-null, because both this call and hashCode dereference it; two
            // results are equal exactly when their messages are equal strings.
            if ((obj instanceof FetchSalaryWithdrawTodoDotFailed) && message.equals(((FetchSalaryWithdrawTodoDotFailed) obj).message)) {
                return true;
            }
            return false;
        }
        return flag;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return PathUtils.concatThree("FetchSalaryWithdrawTodoDotFailed(message=", message, ")");
    }

    public FetchSalaryWithdrawTodoDotFailed(String s) {
        super();
        message = s;
    }
}
