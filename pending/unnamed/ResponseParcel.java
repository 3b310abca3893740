/*
 * Wraps a response Bundle for transfer in a Parcel. writeToParcel opens an object header, writes
 * the bundle as field 1, then closes the header at the recorded start.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseParcel extends AbstractParcelable {
	public static final EmptyMarker7 Companion = new EmptyMarker7();
	public static final Parcelable.Creator<ResponseParcel> CREATOR = new ResponseParcelCreator(0);
	private final Bundle responseBundle;
	
	public ResponseParcel(Bundle response) {
		// A null bundle throws NullPointerException here.
		response.getClass();
		this.responseBundle = response;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.getClass();
		int headerPosition = ReflectionFactory.beginObjectHeader(20293, dest);
		ReflectionFactory.writeBundle(dest, 1, this.responseBundle, false);
		ReflectionFactory.finishObjectHeader(headerPosition, dest);
	}
}
