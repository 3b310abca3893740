/*
 * Callback base for phone verification. Subclasses must handle completion, failure and code
 * delivery, while a timeout of SMS auto retrieval only logs an info message unless it is
 * overridden.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.FirebaseException;

public abstract class PhoneAuthCallbacks {

  private static final TaggedLogger logger = new TaggedLogger("PhoneAuthProvider");

  /**
   * 验证成功后调用。
   */

  public abstract void onVerificationCompleted(VerifiedCredential credential);

  /**
   * 当验证失败时调用此回调。
   *
   * @param exception 描述此失败的FirebaseException
   */

  public abstract void onVerificationFailed(FirebaseException exception);

  /**
   * 验证码通过短信发送后调用。
   *
   * @param verificationId 短信发送请求的唯一ID
   */
  public abstract void onCodeSent(String verificationId, ParcelableData2 token);

  /**
   * 短信自动检索超时后调用。
   *
   * @param verificationId 短信发送请求的唯一ID
   */
  @SuppressWarnings("unused")
  public void onCodeAutoRetrievalTimeOut(String verificationId) {
    TaggedLogger logger = PhoneAuthCallbacks.logger;
    // The message has no format arguments, so an empty array is passed to format.
    Log.i(logger.tag, logger.format("Sms auto retrieval timed-out.", new Object[0]));
  }

}
