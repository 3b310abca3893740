/*
 * Parcelable wrapper around a raw list. writeToParcel writes the list between ViewFinder's begin
 * and finish header calls, and the start position returned by the first call is passed to the
 * second.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableList extends AbstractParcelable {
	public static final Parcelable.Creator<ParcelableList> CREATOR;
	ArrayList items;

	static {
		CREATOR = new CreatorFactory(8);
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		final int headerStart = ViewFinder.beginObjectHeader(0x4F45, parcel);
		ViewFinder.writeList(parcel, items, 1);
		ViewFinder.finishObjectHeader(headerStart, parcel);
	}
}
