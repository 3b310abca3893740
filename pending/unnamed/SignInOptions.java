/*
 * Parcelable holding an account name, a scope name, client settings and two deprecated permission
 * values. writeToParcel stores them as fields 2 to 6 inside one object header, and CREATOR comes
 * from a CreatorFactory built with a selector number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInOptions extends AbstractParcelable {
    
    public static final Parcelable.Creator<SignInOptions> CREATOR;
    @Deprecated
     StringPairParcelable2 primaryPermission;
     String accountName;
     SessionTimestamps clientSettings;
    @Deprecated
     StringPairParcelable2 secondaryPermission;
     String scopeName;

    @Override
    public final void writeToParcel(Parcel dest, int n) {
        int header = ViewFinder.beginObjectHeader(20293, dest);
        // Field ids start at 2, and no field 1 is written. The two deprecated values are still
        // written as fields 5 and 6.
        ViewFinder.writeString(dest, 2, this.accountName, false);
        ViewFinder.writeString(dest, 3, this.scopeName, false);
        ViewFinder.writeParcelable(dest, 4, this.clientSettings, n, false);
        ViewFinder.writeParcelable(dest, 5, this.primaryPermission, n, false);
        ViewFinder.writeParcelable(dest, 6, this.secondaryPermission, n, false);
        ViewFinder.finishObjectHeader(header, dest);
    }

    static {
        CREATOR = new CreatorFactory(25);
    }
}
