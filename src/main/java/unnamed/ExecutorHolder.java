package unnamed;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * A small per-kind holder: kind 13 is the member page's request holder (MemberVipViewModel.pendingQueue, built with the
 * view model); kind 15 the release form's pickers' layout listener (ReleaseActivityBinding2), like the create-event
 * form's pickers: it puts the keyboard away when a picker's layout is made (the form wires the duration picker's
 * buttons itself once the picker is built).
 */
public final class ExecutorHolder implements CustomLayoutListener {
    public final int kind;

    public ExecutorHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void customLayout(View view) {
        if (view.getContext() instanceof Activity) {
            KeyboardUtils.hideSoftInput((Activity) view.getContext());
        }
    }
}
