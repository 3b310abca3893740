/*
 * Maps a framework get-credential error, given as type and message, to a Jetpack exception. Types
 * passing the public-key DOM check use GetDomExceptionFactory; all others become a
 * GetCredentialCustomException.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialCustomException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.internal.FrameworkClassParsingException;

public final class GetCredentialExceptions {

    /**
     * Builds a Jetpack exception from a framework exception type and message.
     */
    public static GetCredentialException toGetCredentialException(String type, String message) {
        try {
            if (StringMatchUtils.matches(
                    type, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                return GetDomExceptionFactory.create(type, message);
            } else {
                // A non-matching type and a parsing failure from the factory both end in the catch
                // below, which keeps the original type and message.
                throw new FrameworkClassParsingException();
            }
        } catch (FrameworkClassParsingException e) {
            return new GetCredentialCustomException(type, message);
        }
    }
}
