package unnamed;

/**
 * What a salary payment dialog (SalaryPaymentDialog) reports: the approve and reject taps, and,
 * through LoadCallback, the outcome of a request made from it.
 */
public interface SalaryChoiceListener extends LoadCallback {
    void performSelectApproved();

    void performSelectRejected();
}
