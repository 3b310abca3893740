// Stand-in for RongCloud IM kit (io.rong.imkit.manager.OnLineStatusManager$9): a pending online-status
// call that holds its manager, so a retry can run it again.
package io.rong.imkit.manager;

public class OnLineStatusManager$9 {
    public final OnLineStatusManager this$0;

    public OnLineStatusManager$9(OnLineStatusManager manager) { this.this$0 = manager; }
}
