// Stand-in for RongCloud IM kit (io.rong.imkit.manager.OnLineStatusManager$11): a pending online-status
// call that holds its manager, so a retry can run it again.
package io.rong.imkit.manager;

public class OnLineStatusManager$11 {
    public final OnLineStatusManager this$0;

    public OnLineStatusManager$11(OnLineStatusManager manager) { this.this$0 = manager; }
}
