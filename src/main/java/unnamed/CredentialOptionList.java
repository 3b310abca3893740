/*
 * Holds a list of credential request options given at construction.
 */
package unnamed;

import java.util.List;

public final class CredentialOptionList {
   public final List credentialOptions;

   public CredentialOptionList(List credentialOptions) {
      this.credentialOptions = credentialOptions;
      // An empty list logs a warning and then throws; because the code uses throw null, this
      // surfaces as a NullPointerException.
      if (credentialOptions.isEmpty()) {
         Logger2.warn("credentialOptions should not be empty");
         throw null;
      } else {
         if (credentialOptions.size() > 1) {
            if (!credentialOptions.isEmpty()) {
               for (CredentialRequestParams option : (List<CredentialRequestParams>)credentialOptions) {
               }
            }

            for (CredentialRequestParams option : (List<CredentialRequestParams>)this.credentialOptions) {
            }
         }

      }
   }
}
