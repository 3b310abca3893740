package unnamed;

import android.os.Bundle;

public final class NxmG {
    public final String clearCredentialStateType;

    public NxmG() {
        // Every instance carries this same fixed type string.
        this.clearCredentialStateType = "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE";
        new Bundle();
    }
}
