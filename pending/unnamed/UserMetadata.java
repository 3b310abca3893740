/*
 * Keeps a user's last sign-in and creation timestamps and moves them to and from JSON, using the
 * same two keys both ways, and writes them to a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserMetadata implements ParcelableRecord {
    private long lastSignInTimestamp;
    private long creationTimestamp;

    /**
     * Both parameters are longs, so swapping them compiles without error; the order is last
     * sign-in first, then creation.
     */
    public UserMetadata(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public static UserMetadata fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            // getLong throws JSONException when a key is missing or not numeric. For example, an
            // object lacking creationTimestamp yields null, just as null input does.
            long lastSignInTimestamp = jsonObject.getLong("lastSignInTimestamp");
            long creationTimestamp = jsonObject.getLong("creationTimestamp");
            return new UserMetadata(lastSignInTimestamp, creationTimestamp);
        } catch (JSONException e) {
            return null;
        }
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("lastSignInTimestamp", this.lastSignInTimestamp);
            json.put("creationTimestamp", this.creationTimestamp);
        } catch (JSONException e) {
        }
        return json;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ViewFinder.beginObjectHeader(20293, parcel);
        ViewFinder.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.lastSignInTimestamp);
        ViewFinder.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.creationTimestamp);
        ViewFinder.finishObjectHeader(header, parcel);
    }

    public static final Parcelable.Creator<UserMetadata> CREATOR = new BoolCreator(16);

}
