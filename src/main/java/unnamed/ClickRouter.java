/*
 * Click listener whose int from the constructor picks the action: 0 runs the activity's back
 * handling, and any other value finishes the activity directly.
 */
package unnamed;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {
    public final int action;
    public final BaseActivity2 page;

    public ClickRouter(BaseActivity2 activity, int i) {
        this.action = i;
        this.page = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.page.onBackPressed();
                return;
            default:
                this.page.finish();
                return;
        }
    }
}
