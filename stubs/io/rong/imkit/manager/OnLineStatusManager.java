// Stand-in for RongCloud IM kit (io.rong.imkit.manager.OnLineStatusManager).
package io.rong.imkit.manager;

public class OnLineStatusManager {
}
