package unnamed;

/**
 * A load outcome made for one caller, chosen by kind. Kind 17: the salary audit dialog opened from
 * the processed-salary list (RefreshAndItemClickListener); a failed audit shows its message, a done
 * one needs nothing more (the dialog closes itself).
 */
public final class ClickEventFeature implements LoadCallback {
    public final int kind;

    public ClickEventFeature(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFailure(String errorMessage) {
        ToastHelper.show(errorMessage);
    }
}
