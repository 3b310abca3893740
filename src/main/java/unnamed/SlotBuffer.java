/*
 * Holds a head index, a ready flag and a list pre-filled with nulls, so its size equals the
 * requested slot count and any slot can be set by index at once.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotBuffer {
    public boolean ready;
    public int head;
    public final ArrayList slots;

    public SlotBuffer(int i, int i2) {
        this.head = i;
        this.slots = new ArrayList(i2);
        for (int i3 = 0; i3 < i2; i3++) {
            this.slots.add(null);
        }
    }
}
