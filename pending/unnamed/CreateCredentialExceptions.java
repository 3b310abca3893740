/*
 * Maps a framework create-credential error, given as a type string and message, to a Jetpack
 * exception. Types passing the public-key DOM check go to CreateDomExceptionFactory; all other
 * types become a CreateCredentialCustomException.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialCustomException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.internal.FrameworkClassParsingException;

public final class CreateCredentialExceptions {

    /**
     * Builds a Jetpack exception from a framework exception type and message.
     */
    public static CreateCredentialException toCreateCredentialException(String type, String message) {
        try {
            if (StringUtils3.contains(
                    type,
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION",
                    false)
            ) {
                return CreateDomExceptionFactory.create(type, message);
            } else {
                // Throwing here sends a failed match to the same catch as a parsing failure from
                // the factory. Either way the caller gets a custom exception that keeps the
                // original type and message.
                throw new FrameworkClassParsingException();
            }
        } catch (FrameworkClassParsingException e) {
            return new CreateCredentialCustomException(type, message);
        }
    }
}
