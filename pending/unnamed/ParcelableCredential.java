/*
 * Holds a record of strings and flags and writes it into an Android Parcel as numbered fields.
 * Most fields are final and set by one of two constructors; token and priority can be changed
 * later through setters. writeToParcel writes the fields between ViewFinder.beginHeader and
 * finishHeader, with field ids 1 to 11. CREATOR, a BoolCreator built with 3, is the
 * Parcelable.Creator exposed for this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCredential extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableCredential> CREATOR = new BoolCreator(3);
    private final String clientId;
    private final String tokenType;
    private final String callbackUrl;
    private final String email;
    private final boolean emailVerified;
    private final String scope;
    private final boolean verified;
    private String pendingUrl;
    private final String extra;
    private String token;
    private int priority;

    /**
     * Copies six values from the builder and sets callbackUrl, pendingUrl and extra to null. token
     * stays null and priority stays 0 until their setters are called.
     */
    public ParcelableCredential(CredentialBuilder builder) {
        this.clientId = builder.clientId;
        this.tokenType = builder.tokenType;
        this.callbackUrl = null;
        this.email = builder.email;
        this.emailVerified = builder.emailVerified;
        this.scope = builder.scope;
        this.verified = builder.verified;
        this.pendingUrl = null;
        this.extra = null;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final String getScope() {
        return this.scope;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final boolean isEmailVerified() {
        return this.emailVerified;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns a position that finishHeader needs in order to close the object. Ids
        // 1 to 11 identify each field in the written data, so renumbering them changes the layout.
        int headerPosition = ViewFinder.beginHeader(20293, parcel);
        ViewFinder.writeString(parcel, 1, this.clientId, false);
        ViewFinder.writeString(parcel, 2, this.tokenType, false);
        ViewFinder.writeString(parcel, 3, this.callbackUrl, false);
        ViewFinder.writeString(parcel, 4, this.email, false);
        boolean z = this.emailVerified;
        // A boolean is written as a header for its id with size 4, followed by an int of 1 or 0;
        // priority at id 9 uses the same header form.
        ViewFinder.writeHeader(parcel, 5, 4);
        parcel.writeInt(z ? 1 : 0);
        ViewFinder.writeString(parcel, 6, this.scope, false);
        boolean z2 = this.verified;
        ViewFinder.writeHeader(parcel, 7, 4);
        parcel.writeInt(z2 ? 1 : 0);
        ViewFinder.writeString(parcel, 8, this.token, false);
        int i = this.priority;
        ViewFinder.writeHeader(parcel, 9, 4);
        parcel.writeInt(i);
        ViewFinder.writeString(parcel, 10, this.pendingUrl, false);
        ViewFinder.writeString(parcel, 11, this.extra, false);
        ViewFinder.finishHeader(headerPosition, parcel);
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public final String getPendingUrl() {
        return this.pendingUrl;
    }

    public final String getCallbackUrl() {
        return this.callbackUrl;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * Takes every field in the order of its parcel id, 1 to 11.
     */
    public ParcelableCredential(String clientId, String tokenType, String callbackUrl, String email, boolean emailVerified,
            String scope, boolean verified, String token, int priority, String pendingUrl, String extra) {
        this.clientId = clientId;
        this.tokenType = tokenType;
        this.callbackUrl = callbackUrl;
        this.email = email;
        this.emailVerified = emailVerified;
        this.scope = scope;
        this.verified = verified;
        this.token = token;
        this.priority = priority;
        this.pendingUrl = pendingUrl;
        this.extra = extra;
    }
}
