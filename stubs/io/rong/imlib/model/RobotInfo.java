// Stand-in for RongCloud IM SDK (io.rong.imlib.model.RobotInfo).
package io.rong.imlib.model;

public class RobotInfo {
}
