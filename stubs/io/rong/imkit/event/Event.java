// Stand-in for RongCloud IM kit (io.rong.imkit.event.Event): events the kit's screens hand to their views.
package io.rong.imkit.event;

import io.rong.imkit.widget.refresh.constant.RefreshState;

public class Event {
    /** Tells the list to finish its refresh or load-more. */
    public static class RefreshEvent {
        public final RefreshState state;

        public RefreshEvent(RefreshState state) { this.state = state; }
    }
}
