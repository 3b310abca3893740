/*
 * Builds the sign-in API entry once in the static initializer, naming it SignIn.API and joining an
 * ApiCallbacks built with 1 to an EmptySubclass.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
  public static final ApiCallbacks apiCallbacks;
  public static final NamedEntry signInApi;

  static {
    EmptySubclass emptySubclass = new EmptySubclass();
    apiCallbacks = new ApiCallbacks(1);
    new Scope(1, "profile");
    new Scope(1, "email");
    signInApi = new NamedEntry("SignIn.API", apiCallbacks, emptySubclass);
  }
}
