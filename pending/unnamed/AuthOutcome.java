/*
 * Carries an authentication result as a failed flag and an optional Throwable cause.
 */
package unnamed;

public final class AuthOutcome {
  /**
   * Both shared instances are null when OutcomeFlags.generateCauses is true.
   */
  public static AuthOutcome SUCCESS =
      OutcomeFlags.generateCauses
          ? null : new AuthOutcome(false, null);
  public static AuthOutcome FAILURE =
      OutcomeFlags.generateCauses
          ? null : new AuthOutcome(true, null);


  public final boolean failed;


  public final Throwable error;


  public AuthOutcome(boolean failed, Throwable e) {
    this.failed = failed;
    this.error = e;
  }
}
