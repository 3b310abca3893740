package unnamed;

import android.os.Bundle;
import android.view.View;

import com.dorranix.live.library.ui.sign.TaskActivity;

/** A tap on the task page's sign header (kind 0): opens the day-sign dialog. */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TaskActivity activity = (TaskActivity) target;
        SignDialogFragment dialog = new SignDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", "task");
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "daysign");
    }
}
