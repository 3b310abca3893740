/*
 * View callbacks for a sent verification code id or a failure message.
 */
package unnamed;

public interface VerificationCallback extends BaseView {
    void onCodeSent(String verificationId);

    void onCodeFailed(String msg);
}
