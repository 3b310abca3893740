/*
 * Holds a mutable copy of sign-in settings. The no-argument constructor starts with empty scope
 * and extension collections and leaves every other field at its default. The other constructor
 * fills every field from a GoogleSignInOptions through its static accessors.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashMap;
import java.util.HashSet;

public final class SignInOptionsSnapshot {
  public String accountName;
  public Account account;
  public boolean forceCodeForRefreshToken;
  public boolean idTokenRequested;

  public String hostedDomain;

  public boolean serverAuthRequested;
  public String serverClientId;

  public  HashMap extensions;
  public HashSet scopes;

  public SignInOptionsSnapshot() {
    this.scopes = new HashSet();
    this.extensions = new HashMap();
  }

  /**
   * This() runs first and its two collections are then replaced. The options argument goes through
   * Preconditions.checkNotNull before any value is read from it.
   */
  public SignInOptionsSnapshot( GoogleSignInOptions googleSignInOptions) {
    this();
    Preconditions.checkNotNull(googleSignInOptions);
    // The scopes are copied into a new HashSet, so adding to or removing from this snapshot's set
    // leaves the source collection untouched.
    this.scopes = new HashSet<>(GoogleSignInOptions.QHGgx(googleSignInOptions));
    this.idTokenRequested = GoogleSignInOptions.HKQGHTQ(googleSignInOptions);
    this.serverAuthRequested = GoogleSignInOptions.mggGgvHQ(googleSignInOptions);
    this.forceCodeForRefreshToken =
        GoogleSignInOptions.TgvTNTgv(googleSignInOptions);
    this.serverClientId = GoogleSignInOptions.NNvH(googleSignInOptions);
    this.account = GoogleSignInOptions.vgTG(googleSignInOptions);
    this.hostedDomain = GoogleSignInOptions.gQNKTgNx(googleSignInOptions);
    this.extensions =
        GoogleSignInOptions.HKxQggGK(GoogleSignInOptions.HmTNvH(googleSignInOptions));
    this.accountName = GoogleSignInOptions.xvTmvNg(googleSignInOptions);
  }
}
