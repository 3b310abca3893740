/*
 * Parcelable record of a key string, a namespace string, a verified flag, and an attribute map
 * that MapParser builds from the namespace. writeToParcel writes key as field 1, namespace as
 * field 2 and verified as an int field 3, all inside one header block. The attribute map is never
 * written, so only the three fields travel through a parcel. CREATOR comes from an
 * ExtensionCreatorFactory built with selector 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class ParcelableCredential2 implements vmxQx {
    public static final Parcelable.Creator<ParcelableCredential2> CREATOR = new ExtensionCreatorFactory(4);
    private final String key;
    private final String namespace;
    private Map<String, Object> attributes;
    private boolean verified;

    /**
     * Both strings pass through TGxK.QGgGxNmNG before they are stored, and attributes is parsed
     * from the namespace once here.
     */
    public ParcelableCredential2(String str, String str2, boolean z) {
        TGxK.QGgGxNmNG(str);
        TGxK.QGgGxNmNG(str2);
        this.key = str;
        this.namespace = str2;
        this.attributes = MapParser.parse(str2);
        this.verified = z;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int e = ViewFinder.beginHeader(20293, dest);
        ViewFinder.writeString(dest, 1, this.key, false);
        ViewFinder.writeString(dest, 2, this.namespace, false);
        int i = this.verified ? 1 : 0;
        // The header for field 3 declares a 4-byte payload, which matches the single writeInt that
        // follows: 1 when verified, 0 otherwise.
        ViewFinder.writeFieldHeader(dest, 3, 4);
        dest.writeInt(i);
        ViewFinder.finishHeader(e, dest);
    }

    /**
     * This flag-only constructor leaves key, namespace and attributes null.
     */
    public ParcelableCredential2(boolean z) {
        this.verified = z;
        this.namespace = null;
        this.key = null;
        this.attributes = null;
    }
}
