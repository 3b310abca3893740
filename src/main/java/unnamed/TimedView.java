/*
 * Pairs a DiffuseViewLemon with the wall-clock time, in milliseconds, at which the pair was built.
 */
package unnamed;

import com.dorranix.live.ui.widget.micro.DiffuseViewLemon;

public final class TimedView {
    public final DiffuseViewLemon view;
    public final long createdAt;

    public TimedView(DiffuseViewLemon diffuseView) {
        this.view = diffuseView;
        this.createdAt = System.currentTimeMillis();
    }
}
