// Stand-in for RongCloud IM SDK (io.rong.imlib.model.RobotInfo): an automatic chat account.
package io.rong.imlib.model;

public class RobotInfo {
    private String userId;
    private String name;

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
