package unnamed;

import java.util.ArrayDeque;

/** Collects the values that pass through a forwarding step (StateHolder2.forward): newest first in sink. */
public final class EventForwarder {
    public final ArrayDeque sink = new ArrayDeque();
}
