package unnamed;

/**
 * A small holder made for one caller, chosen by kind. Kind 11: the view binding marker of
 * RcMsgContainerFragment, set once the layout's required views are found. Kind 17: the listener of
 * a read-only salary payment record's dialog (RefreshAndItemClickListener), which holds no page to
 * act on, so its taps and results change nothing.
 */
public final class FeatureFlags3 implements SalaryChoiceListener {
    public final int kind;

    public FeatureFlags3(int kind) {
        this.kind = kind;
    }

    @Override
    public void performSelectApproved() {
    }

    @Override
    public void performSelectRejected() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFailure(String errorMessage) {
    }
}
