package unnamed;

/**
 * One object of the callbacks that kind tells apart; activity is the object it acts for (kind 0:
 * the AboutUsActivityHami that opened DevEnvDialog).
 */
public final class DialogHost3 implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, ActionCallback {
    public final Object activity;
    public final int kind;

    public DialogHost3(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 3: a tap on a medal dialog's gear list; the dialog (an IntCallback) gets the position. */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        if (kind == 3) {
            ((IntCallback) activity).onResult(position);
        }
    }

    /** Kind 18: a tap on an action sheet row; the action it holds (an ActionCallback) runs. */
    @Override
    public void perform2() {
        if (kind == 18) {
            ((ActionCallback) activity).perform2();
        }
    }
}
