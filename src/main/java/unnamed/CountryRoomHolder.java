/*
 * Keeps a final reference to one country-room activity and has no behavior of its own.
 */
package unnamed;

import com.dorranix.live.ui.page.home.find.activity.FirstCountryRoomActivityPear;

public final class CountryRoomHolder {
    public final FirstCountryRoomActivityPear activity;

    public CountryRoomHolder(final FirstCountryRoomActivityPear activity) {
        this.activity = activity;
    }
}
