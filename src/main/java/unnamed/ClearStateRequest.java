package unnamed;

/**
 * Asks the credential providers to forget the signed-in account, so that the next Google sign-in
 * offers the account choice again.
 */
public final class ClearStateRequest {
    public final String clearCredentialStateType = "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE";
}
