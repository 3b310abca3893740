/*
 * Parcelable result carrying a PendingIntent, a CreateCredentialResponse, or both. The constructor
 * refuses to build one with neither, and writeToParcel writes both as numbered fields inside an
 * object header.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class CreateCredentialResult extends AbstractParcelable {
    public static final EmptyStubThree Companion = new EmptyStubThree();


    public static final Parcelable.Creator<CreateCredentialResult> CREATOR = new ParcelCreator(27);

    private final PendingIntent pendingIntent;


    private final CreateCredentialResponse createCredentialResponse;

    public CreateCredentialResult(PendingIntent pendingIntent, CreateCredentialResponse createCredentialResponse) {
        this.pendingIntent = pendingIntent;
        this.createCredentialResponse = createCredentialResponse;
        // With both null it logs a warning and throws NullPointerException via throw null.
        if (this.pendingIntent == null && this.createCredentialResponse == null) {
            Logger2.warn("pendingIntent or createCredentialResponse must be specified.");
            throw null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CreateCredentialResult createCredentialResult = this;
        // The value returned by beginHeader is handed to finishHeader once fields 1 and 2 are
        // written.
        int beginObjectHeader = ViewFinder.beginHeader(20293, dest);
        ViewFinder.writeParcelable(dest, 1, createCredentialResult.pendingIntent, flags, false);
        ViewFinder.writeParcelable(dest, 2, createCredentialResult.createCredentialResponse, flags, false);
        ViewFinder.finishHeader(beginObjectHeader, dest);
    }
}
