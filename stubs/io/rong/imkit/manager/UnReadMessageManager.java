// Stand-in for RongCloud IM kit (io.rong.imkit.manager.UnReadMessageManager).
package io.rong.imkit.manager;

public class UnReadMessageManager {
}
