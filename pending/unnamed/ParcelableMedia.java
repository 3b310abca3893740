/*
 * Carries a Parcelable resource tagged with a MIME type through a Parcel. writeToParcel writes the
 * type string and then the resource, and the Parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMedia implements Parcelable {
    public static final ParcelableMediaCompanion Companion = new ParcelableMediaCompanion();
    public static final Parcelable.Creator<ParcelableMedia> CREATOR = new ParcelableMediaCreator(18);
    private final String mimeType;
    private final Parcelable resource;

    public ParcelableMedia(Parcelable parcelable) {
        // A resource wrapped directly is always labelled image/png, whatever it holds.
        this.mimeType = "image/png";
        this.resource = parcelable;
    }

    public ParcelableMedia(Parcel parcel) {
        this.mimeType = parcel.readString();
        // The app context's class loader lets the Parcel find the resource's own class when it
        // rebuilds it.
        this.resource = parcel.readParcelable(AppContextProvider.getContext().getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 1;
    }

    public final Parcelable getResource() {
        return this.resource;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.mimeType);
        parcel.writeParcelable(this.resource, n);
    }
}
