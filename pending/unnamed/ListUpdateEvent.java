package unnamed;

/**
 * A guild list's new count, posted when one of the president's lists loads: type 1 join applications,
 * 2 quit applications, 3 salary messages. The data page shows the counts as badges on its tabs.
 */
public final class ListUpdateEvent {
    public final int type;
    public final int count;

    public ListUpdateEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }
}
