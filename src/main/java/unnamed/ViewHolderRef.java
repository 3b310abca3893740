package unnamed;

/**
 * What a confirm dialog carries until its positive button is pressed (PromptDialog.pendingData):
 * the dialog, the activity that opened it and the form values to send. For the anchor application
 * (ApplyClickListener) the values are, in order, the ID card number, real name, phone, account
 * details and reason.
 */
public final class ViewHolderRef {
    public final Object dialog;
    public final Object activity;
    public final Object unionName;
    public final Object unionCode;
    public final Object unionType;
    public final Object unionRemark;
    public final Object unionDesc;

    public ViewHolderRef(Object dialog, Object activity, Object unionName, Object unionCode, Object unionType,
            Object unionRemark, Object unionDesc) {
        this.dialog = dialog;
        this.activity = activity;
        this.unionName = unionName;
        this.unionCode = unionCode;
        this.unionType = unionType;
        this.unionRemark = unionRemark;
        this.unionDesc = unionDesc;
    }
}
