/*
 * Keeps a final reference to the given activity, exposed as a public field.
 */
package unnamed;

import com.dorranix.live.ui.page.roomEdit.WheatPositionActivityBanana;

public final class WheatPositionActivityHolder {
    public final WheatPositionActivityBanana activity;

    public WheatPositionActivityHolder(WheatPositionActivityBanana activity) {
        this.activity = activity;
    }
}
