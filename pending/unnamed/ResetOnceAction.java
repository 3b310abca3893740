/*
 * Unless the owner's xNHggmKGT flag is already set, locks vQGGgNNm, empties it to size zero with a
 * new empty array, increments vGQNTG and sets the flag. The flag is checked again inside the lock,
 * so concurrent calls reset only once.
 */
package unnamed;

import rx.functions.Action0;

public final class ResetOnceAction implements Action0 {

    public final rx.internal.operators.xNHggmKGT owner;

    public ResetOnceAction(rx.internal.operators.xNHggmKGT grAdmin) {
        owner = grAdmin;
    }

    @Override
    public final void call() {
        if (!owner.xNHggmKGT) {
            synchronized (owner.vQGGgNNm) {
                if (!owner.xNHggmKGT) {
                    owner.vQGGgNNm.size = 0;
                    owner.vQGGgNNm.items = new Object[0];
                    owner.vGQNTG++;
                    owner.xNHggmKGT = true;
                }
            }
        } else {
            return;
        }
    }
}
