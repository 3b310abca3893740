/*
 * Routes each click to one of three HeadComponent handlers, chosen by an action code fixed at
 * construction, so one listener class can serve several views.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.usermanage.component.HeadComponent;

public final class HeadComponentClickListener implements View.OnClickListener {
    public final int action;
    public final HeadComponent component;

    public HeadComponentClickListener(HeadComponent component, int action) {
        this.action = action;
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HeadComponent component = this.component;
        switch (action) {
            case 0:
                component.GvNgvgH(view);
                return;
            case 1:
                component.QmvHKK(view);
                return;
            // Any action other than 0 or 1, including negative codes, falls through to GgG.
            default:
                component.GgG(view);
                return;
        }
    }
}
