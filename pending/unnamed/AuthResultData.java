/*
 * Parcelable result holding an extras Bundle and a list of ResultEntry items, plus a lookup map
 * from each entry's key that is built at construction. Only the bundle and the list are written to
 * the parcel, as fields 1 and 2. The map is not written.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AuthResultData extends AbstractParcelable {
    public static final Parcelable.Creator<AuthResultData> CREATOR = new ParcelableCreator(15);
    @Deprecated
    private final Bundle extras;
    private final List items;
    private final Map itemsByKey;

    public AuthResultData(Bundle extras, ArrayList items) {
        this.extras = extras;
        // The list is stored as passed, not copied, so the map and this field refer to the same
        // entries.
        this.items = items;
        // Entries that share a key leave only the later one in the map, and an empty list gives an
        // empty map.
        Map map = new HashMap();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ResultEntry entry = (ResultEntry) it.next();
            map.put(entry.getKey(), entry);
        }
        this.itemsByKey = map;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header returned here must be handed to finishHeader after both fields are written.
        int header = ViewFinder.beginHeader(20293, parcel);
        ViewFinder.writeBundle(parcel, 1, this.extras, false);
        ViewFinder.writeList(parcel, 2, this.items, false);
        ViewFinder.finishHeader(header, parcel);
    }
}
