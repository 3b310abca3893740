package unnamed;

/**
 * One room-activity entry of a list reply; MultiTargetHandler kind 1 keeps the entries whose status
 * is 2 (running).
 */
public class ActivityEntry {
    private int status;

    public int getStatus() {
        return status;
    }
}
