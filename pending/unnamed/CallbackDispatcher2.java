package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.util.Log;
import android.view.View;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.fragment.app.FragmentManager;

import com.firebase.ui.auth.FirebaseAuthAnonymousUpgradeException;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.FirebaseUiUserCollisionException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import io.rong.imlib.IExamineCallback;
import io.rong.imlib.IOperationCallback;
import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.IProgressResultCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.EditedMessageDraft;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.QuitGroupConfig;
import io.rong.imlib.thread.IAction;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared callback whose behaviour is selected by {@code type}; the four captured objects are
 * interpreted differently for each callback kind.
 */
public final class CallbackDispatcher2 implements OnFailureListener, CancelCallback, OnCompleteListener, Continuation, OnSuccessListener, IAction, StringCallback2 {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Values are stored as given. Each callback casts them to the types its kind expects, so a
     * type that does not match the captured objects fails with ClassCastException when the
     * callback runs.
     */
    public CallbackDispatcher2(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.type = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    @Override
    public void accept(String domain) {
        int kind = this.type;
        Object arg3 = this.third;
        Object arg2 = this.second;
        Object arg1 = this.first;
        AtomicReference result = (AtomicReference) this.target;
        String path = (String) arg1;
        switch (kind) {
            case 13:
                ProgressListener progress = (ProgressListener) arg2;
                CountDownLatch latch = (CountDownLatch) arg3;
                // Skip the fetch once another domain has already stored a result.
                if (result.get() == null) {
                    CdnConnection conn = null;
                    boolean delivered = false;
                    try {
                        // If acquiring throws, conn stays null and nothing is released.
                        conn = CdnTransfer.acquireConnection(domain, CdnTransfer.lastPathSegment(path));
                        byte[] data = conn.fetch(path, progress);
                        // The connection is released before the data is checked, so a null result
                        // still frees it.
                        CdnTransfer.releaseConnection(conn);
                        if (data != null) {
                            delivered = true;
                            // The first domain to store a result wins. Only the winner counts the
                            // latch down, so failed or late domains never release a waiter.
                            if (result.compareAndSet(null, new NamedBytes2(domain, data))) {
                                ViewFinder.info("TCP CDN [" + CdnTransfer.threadTag() + "] parallel fetch ok via " + domain + ": " + CdnTransfer.lastPathSegment(path));
                                latch.countDown();
                            }
                        }
                        // Returning here means the release after the catch is never reached, so
                        // the connection is freed only once.
                        return;
                    } catch (IOException e) {
                        ViewFinder.warn("TCP CDN [" + CdnTransfer.threadTag() + "] parallel fetch failed " + domain + " " + CdnTransfer.lastPathSegment(path) + ": " + e.getMessage());
                    } catch (Throwable error) {
                        if (!(conn == null || delivered)) {
                            CdnTransfer.releaseConnection(conn);
                        }
                        throw error;
                    }
                    // Reached only after an IOException, where the release at the top was skipped.
                    if (conn != null && !delivered) {
                        CdnTransfer.releaseConnection(conn);
                        return;
                    }
                    return;
                }
                return;
            default:
                KcpProgressListener callback = (KcpProgressListener) arg2;
                CountDownLatch kcpLatch = (CountDownLatch) arg3;
                // Same first-wins rule as the TCP branch; try-with-resources closes the transport
                // on every exit.
                if (result.get() == null) {
                    try (KcpTransport2 transport = KcpTransport2.openHttp(domain)) {
                        byte[] header = LiveUtils.buildHeaderV1(path);
                        String key = LiveUtils.getFileName(path);
                        int attempt = 0;
                        // Poll while the chunk is still pending, up to 120 attempts.
                        while (true) {
                            if (attempt >= 120) {
                                break;
                            }
                            ((KcpTransport) transport.channel).send(header);
                            LevelLogger cmd = transport.fetchChunkHeader(null, callback, attempt, key, false, null);
                            // While the flag is set the chunk is still pending. Wait the returned
                            // level, then resend the header.
                            if (!cmd.enabledFlag) {
                                byte[] chunk = (byte[]) cmd.logger;
                                // A null chunk ends the loop without storing anything or counting
                                // down.
                                if (chunk != null && result.compareAndSet(null, new KcpNamedBytes(domain, chunk))) {
                                    kcpLatch.countDown();
                                }
                                return;
                            } else {
                                LiveUtils.waitCancellable(cmd.level, null);
                                attempt++;
                            }
                        }
                        // This is thrown after 120 pending replies and caught below, so a timeout
                        // is only logged, like any other failure.
                        throw new IOException("KCP CDN pending timeout");
                    } catch (Exception e) {
                        ViewFinder.warn("KCP CDN parallel fetch failed " + domain + " " + path + ": " + e.getMessage());
                    }
                }
                return;
        }
    }

    @Override
    public void action() {
        int kind = this.type;
        Object arg3 = this.third;
        Object arg2 = this.second;
        Object arg1 = this.first;
        NativeClient nativeClient = (NativeClient) this.target;
        switch (kind) {
            // Types 6, 9 and the default pass second ahead of first. Keep this order when adding
            // kinds.
            case 6:
                nativeClient.xxKmvx((ConversationIdentifier) arg2, (List) arg1, (IProgressResultCallback) arg3);
                return;
            case 7:
                nativeClient.HmQgxTg((String) arg1, (List) arg2, (IOperationCallbackEx) arg3);
                return;
            case 8:
                nativeClient.vxGGKGxx((String) arg1, (QuitGroupConfig) arg2, (IOperationCallback) arg3);
                return;
            case 9:
                nativeClient.NxGTxTNNQ((ConversationIdentifier) arg2, (List) arg1, (IOperationCallback) arg3);
                return;
            case 10:
                nativeClient.HgGgK((GroupInfo) arg1, (List) arg2, (IExamineCallback) arg3);
                return;
            case 11:
                nativeClient.vKmmNTHvG((String) arg1, (String) arg2, (IOperationCallback) arg3);
                return;
            default:
                nativeClient.GGmNg((EditedMessageDraft) arg2, (ConversationIdentifier) arg1, (IOperationCallback) arg3);
                return;
        }
    }

    @Override
    public void onCancel() {
        ((View) this.target).clearAnimation();
        ((androidx.fragment.app.TmHQgTN) this.first).GvNgvgH_2.endViewTransition((View) this.target);
        ((androidx.fragment.app.HgvQg) this.second).GvNgvgH();
        // Level 2 is Log.VERBOSE, so the message is written only when verbose fragment logging is
        // on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animation from operation " + ((androidx.fragment.app.gNxTgQmGx) this.third) + " has been cancelled.");
        }
    }

    @Override
    public void onComplete(Task task) {
        String email = (String) this.first;
        String sessionId = (String) this.second;
        String anonymousUserId = (String) this.third;
        AppViewModel appViewModel = (AppViewModel) this.target;
        // Email, anonymous user id and session id are saved together, so a later email-link
        // sign-in can read them back. Nothing is written on failure.
        if (task.isSuccessful()) {
            Context applicationContext = appViewModel.getApplication();
            Preconditions.checkNotNull(applicationContext);
            Preconditions.checkNotNull(email);
            SharedPreferences.Editor edit = applicationContext.getSharedPreferences("com.firebase.ui.auth.util.data.EmailLinkPersistenceManager", 0).edit();
            edit.putString("com.firebase.ui.auth.data.client.email", email);
            edit.putString("com.firebase.ui.auth.data.client.auid", anonymousUserId);
            edit.putString("com.firebase.ui.auth.data.client.sid", sessionId);
            // apply() writes in the background, so success is reported without waiting for the
            // disk write.
            edit.apply();
            appViewModel.setResult(Resource.success(email));
            return;
        }
        appViewModel.setResult(Resource.error(task.getException()));
    }

    @Override
    public void onFailure(Exception result) {
        switch (this.type) {
            case 0:
                CredentialProviderPlayServicesImpl.runFallbackClearCredFlow$lambda$2((CredentialProviderPlayServicesImpl) this.target, (CancellationSignal) this.first, (Executor) this.second, (ResultCallback14) this.third, result);
                return;
            default:
                AuthCallback callback = (AuthCallback) this.target;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.first;
                AuthProviderInfo authProviderInfo = (AuthProviderInfo) this.second;
                StateHolder2 handler = (StateHolder2) this.third;
                // A collision is not reported directly. The providers already tied to that email
                // decide which error is returned.
                if (result instanceof FirebaseAuthUserCollisionException) {
                    FirebaseAuthUserCollisionException exception = (FirebaseAuthUserCollisionException) result;
                    AuthCredential newCredential = exception.getUpdatedCredential();
                    String email = exception.getEmail();
                    // The argument order matches the fields that onSuccess reads: handler as
                    // first, credential as second, email as third.
                    NumberFormatter.fetchProviders(firebaseAuth, authProviderInfo, email).addOnSuccessListener(new CallbackDispatcher2(5, callback, handler, newCredential, email));
                    return;
                }
                callback.setResult(Resource.error(result));
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        List providers = (List) obj;
        AuthCredential newCredential = (AuthCredential) this.second;
        String email = (String) this.third;
        StateHolder2 handler = (StateHolder2) this.first;
        AuthCallback callback = (AuthCallback) this.target;
        // An empty list means none of the account's providers can be linked, and the result is
        // error code 3.
        if (providers.isEmpty()) {
            callback.setResult(Resource.error(new FirebaseUiException(3, "Unable to complete the linkingflow - the user is using unsupported providers.")));
        } else if (providers.contains(handler.getProviderId())) {
            UserRecord recordBuilder = new UserRecord();
            recordBuilder.credential = newCredential;
            AuthResponse accountRecord = recordBuilder.build();
            callback.setResult(Resource.error(new FirebaseAuthAnonymousUpgradeException(5, accountRecord)));
        } else {
            callback.setResult(Resource.error(new FirebaseUiUserCollisionException(13, "Recoverable error.", handler.getProviderId(), email, newCredential)));
        }
    }

    @Override
    public Object then(Task task) {
        AuthCredential credential = (AuthCredential) this.second;
        AuthResponse response = (AuthResponse) this.third;
        Application application = ((EmailLinkViewModel) this.target).getApplication();
        // Stored email-link data is cleared before the result is checked, so it is gone even when
        // the task failed.
        EmailSignInHelper.clearAllData(application);
        if (!task.isSuccessful()) {
            // The failed task is returned unchanged, so its exception reaches the next step.
            return task;
        }
        return ((ProfileData) task.getResult()).getAccountRecord().linkWithCredential(credential).continueWithTask(new ContextHolder3(response, 28)).addOnFailureListener(new CdnRoute("EmailLinkSignInHandler", "linkWithCredential+merge failed.", 4));
    }
}
