// Stand-in for RongCloud IM kit (io.rong.imkit.manager.OnLineStatusManager$10): a pending online-status
// call that holds its manager, so a retry can run it again.
package io.rong.imkit.manager;

public class OnLineStatusManager$10 {
    public final OnLineStatusManager this$0;

    public OnLineStatusManager$10(OnLineStatusManager manager) { this.this$0 = manager; }
}
