/*
 * Parcelable that pairs a version code and an account name with a list of ParcelHolder entries
 * built from a String-to-Value map. writeToParcel emits the version as field 1, the name as field
 * 2 and the list as typed field 3. The second constructor takes all three values as given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ParcelableMap extends AbstractParcelable {
    final int versionCode;
    final String accountName;
    final ArrayList entries;
    public static final Parcelable.Creator<ParcelableMap> CREATOR = new MapCreator(10);

    public ParcelableMap(String accountName, Map map) {
        versionCode = 1;
        this.accountName = accountName;
        ArrayList list;
        // A null map leaves entries null rather than an empty list.
        if (map == null) {
            list = null;
        } else {
            list = new ArrayList();
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String string = (String) iterator.next();
                // Each key must be a String and each value a Value, or the casts throw
                // ClassCastException; entry order follows the map's key iteration.
                list.add(new ParcelHolder((Value) map.get(string), string));
            }
        }
        entries = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int versionCode = this.versionCode;
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelWriter.writeString(parcel, 2, accountName, false);
        ParcelWriter.writeTypedList(parcel, 3, entries, false);
        ParcelWriter.endObject(start, parcel);
    }

    public ParcelableMap(int versionCode, String accountName, ArrayList entries) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.entries = entries;
    }
}
