/*
 * Runs one of two sign-in service calls for the API given at construction. doExecute casts the
 * client to SignInClient and builds a parcel holding a SignInCallbackStub and the client's
 * GoogleSignInOptions. It sends the parcel with transaction code 102 for operation 0, or 103 for
 * any other operation, and tags the stub 0 or 1 to match. A failure status is returned as the
 * result itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;

public final class GoogleAuthCall extends ApiCallBase {
    public final int operation;

    public GoogleAuthCall(ResultRequest resultRequest, int i) {
        super(ApiConstants.API, resultRequest);
        this.operation = i;
    }

    @Override // unnamed.ApiCallBase
    public final StatusProvider createFailedResult(Status status) {
        int i = this.operation;
        return status;
    }

    @Override // unnamed.ApiCallBase
    public final void doExecute(ApiClient apiClient) throws RemoteException {
        switch (this.operation) {
            case 0:
                SignInClient signInClient = (SignInClient) apiClient;
                zba service = (SignInService) signInClient.getService();
                SignInCallbackStub signInCallbackStub = new SignInCallbackStub(this, 0);
                GoogleSignInOptions googleSignInOptions = signInClient.signInOptions;
                // Parcels are read back in write order, so the stub must come before the options
                // here, as it does in the other branch.
                Parcel parcelZba = service.zba();
                zbc.zbd(parcelZba, signInCallbackStub);
                zbc.zbc(parcelZba, googleSignInOptions);
                service.zbb(102, parcelZba);
                break;
            default:
                SignInClient signInClient2 = (SignInClient) apiClient;
                zba service2 = (SignInService) signInClient2.getService();
                SignInCallbackStub signInCallbackStub2 = new SignInCallbackStub(this, 1);
                GoogleSignInOptions googleSignInOptions2 = signInClient2.signInOptions;
                Parcel parcelZba2 = service2.zba();
                zbc.zbd(parcelZba2, signInCallbackStub2);
                zbc.zbc(parcelZba2, googleSignInOptions2);
                service2.zbb(103, parcelZba2);
                break;
        }
    }
}
