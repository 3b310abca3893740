/*
 * Turns a raw token into a TaggedCallbackHolder whose target is the token's claims map. A parse
 * failure is logged and replaced by an empty map, so a holder is always returned.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaao;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenResultFactory {
  public static final TaggedLogger logger =
      new TaggedLogger("GetTokenResultFactory");

  public static TaggedCallbackHolder parseTokenResult(String rawToken) {
    Map claims;
    try {
      claims = TokenClaimsParser.parseClaims(rawToken);
    } catch (zzaao e) {
      Object[] varArgs = new Object[0];
      logger.errorWithException("Error parsing token claims", e, varArgs);
      claims = new HashMap();
    }
    TaggedCallbackHolder result = new TaggedCallbackHolder(16);
    result.target = claims;
    return result;
  }
}
