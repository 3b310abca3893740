/*
 * Binder stub for sign-in callbacks that completes one pending result from incoming transactions.
 * requestCode fixes which transaction it accepts: code 0 accepts transaction 102 and code 1
 * accepts transaction 103. Each accepted case sets the unparceled Status on callbackHolder and
 * writes a no-exception reply. Any other pairing of these codes throws
 * UnsupportedOperationException. Transaction 101 reads its arguments and then calls
 * CallbackGuards.throwUnsupported, and any other transaction code returns false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInCallbackStub extends zbb implements IInterface {
    public final int requestCode;

    public final GoogleAuthCall callbackHolder;

    public SignInCallbackStub(GoogleAuthCall callbackHolder, int requestCode) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
        this.requestCode = requestCode;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final boolean zba(int i, Parcel parcel, Parcel parcel2, int i2) {
        // callbackHolder is assigned to a BasePendingResult local, so GoogleAuthCall must be
        // assignable to that type for this to compile.
        BasePendingResult result = this.callbackHolder;
        int code = this.requestCode;
        switch (i) {
            case 101:
                // The account is read before the status, so the parcel is consumed in the order
                // the sender wrote it.
                GoogleSignInAccount account = (GoogleSignInAccount) zbc.zba(parcel, GoogleSignInAccount.CREATOR);
                Status accountStatus = (Status) zbc.zba(parcel, Status.CREATOR);
                zbc.zbb(parcel);
                CallbackGuards.throwUnsupported();
                return false;
            case 102:
                Status revokeStatus = (Status) zbc.zba(parcel, Status.CREATOR);
                zbc.zbb(parcel);
                switch (code) {
                    case 0:
                        result.setResult(revokeStatus);
                        parcel2.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            case 103:
                Status signOutStatus = (Status) zbc.zba(parcel, Status.CREATOR);
                zbc.zbb(parcel);
                switch (code) {
                    case 1:
                        result.setResult(signOutStatus);
                        parcel2.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
        }
        return false;
    }
}
