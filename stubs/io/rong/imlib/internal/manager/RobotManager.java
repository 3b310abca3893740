// Stand-in for RongCloud IM SDK (io.rong.imlib.internal.manager.RobotManager).
package io.rong.imlib.internal.manager;

public interface RobotManager {
}
