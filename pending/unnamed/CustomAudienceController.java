/*
 * Bridges suspending audience calls to the Android CustomAudienceManager held by each instance.
 * Each public instance method passes this and the caller's continuation frame to a static Impl
 * method. The fetch-and-join path first checks the platform and SDK extension level. It then hands
 * the manager and request to ViewFinder.audienceHelper and returns either the suspension marker or
 * kotlin.Unit.INSTANCE.
 */
package unnamed;

import android.adservices.customaudience.CustomAudienceManager;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.os.Build;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CustomAudienceController extends AudienceManagerBase {

    public final CustomAudienceManager customAudienceManager;

    public CustomAudienceController(CustomAudienceManager customAudienceManager) {
        this.customAudienceManager = customAudienceManager;
    }

    public static Object joinCustomAudienceImpl(CustomAudienceController customAudienceController, JoinRequestData joinRequestData, ContinuationCallback<? super kotlin.Unit> frame) {
        new ContinuationWrapper(1, SupportUtils.intercepted(frame)).initCancellability();
        CustomAudienceManager manager = customAudienceController.customAudienceManager;
        new JoinCustomAudienceRequest.Builder();
        throw null;
    }

    // Requires API 33+ or API 31/32 with SDK extension 10 or newer
    public static Object fetchAndJoinCustomAudienceImpl(CustomAudienceController customAudienceController, AbstractDialogBase abstractDialogBase, ContinuationCallback<? super kotlin.Unit> frame) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Each side counts as 0 on platforms it does not apply to, so support needs one side to
        // reach 10. Example: API 34 with extension 9 gives 9 and 0, both under 10, so the call is
        // refused. API 32 with extension 10 gives 0 and 10, so it proceeds.
        if ((sdkInt >= 33 ? SdkExtensionVersion2.INSTANCE.extensionVersion() : 0) < 10 && (sdkInt == 31 || sdkInt == 32 ? SdkExtensionVersion.INSTANCE.extensionVersion() : 0) < 10) {
            RongLogWriter.throwUnsupported("API is not available. Min version is API 31 ext 10");
            return null;
        }
        // The caller's frame is passed through so the helper can suspend and later resume the
        // caller.
        Object result = ViewFinder.audienceHelper.joinAudience(customAudienceController.customAudienceManager, abstractDialogBase, frame);
        // A suspended helper call must return the suspension marker unchanged so the caller
        // resumes later. Otherwise the completed call yields kotlin.Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static Object leaveCustomAudienceImpl(CustomAudienceController customAudienceController, LeaveRequest leaveRequest, ContinuationCallback<? super kotlin.Unit> frame) {
        new ContinuationWrapper(1, SupportUtils.intercepted(frame)).initCancellability();
        CustomAudienceManager manager = customAudienceController.customAudienceManager;
        new LeaveCustomAudienceRequest.Builder();
        throw null;
    }

    /**
     * The instance entry points only forward to the static Impl methods, passing this as the
     * controller whose manager is used.
     */
    public Object leaveCustomAudience(LeaveRequest leaveRequest, ContinuationCallback<? super kotlin.Unit> frame) {
        return leaveCustomAudienceImpl(this, leaveRequest, frame);
    }

    public Object fetchAndJoinCustomAudience(AbstractDialogBase abstractDialogBase, ContinuationCallback<? super kotlin.Unit> frame) {
        return fetchAndJoinCustomAudienceImpl(this, abstractDialogBase, frame);
    }

    public Object joinCustomAudience(JoinRequestData joinRequestData, ContinuationCallback<? super kotlin.Unit> frame) {
        return joinCustomAudienceImpl(this, joinRequestData, frame);
    }
}
