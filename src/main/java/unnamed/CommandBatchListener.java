/*
 * View contract that exposes pending events and three item callbacks (added, range changed,
 * removed), each taking a long and one or two ints.
 */
package unnamed;

import java.util.List;

public interface CommandBatchListener extends BaseView {
    List getPendingEvents();

    void onItemAdded(long j, int i);

    void onItemRangeChanged(long j, int i, int i2);

    void onItemRemoved(long j, int i);
}
