/*
 * Static helpers that each forward to one Android framework accessibility, velocity,
 * view-configuration or credential call. Two of them unpack a credential result Intent. The
 * response extra becomes a credential built by AppUtils2.createCredential and wrapped in
 * StateWrapper2. The exception extra becomes an androidx GetCredentialException built by
 * ReaderUtils from its type and message. Both return null when the Intent lacks the matching
 * extra.
 */
package unnamed;

import android.content.Intent;
import android.credentials.Credential;
import android.credentials.GetCredentialResponse;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.credentials.exceptions.GetCredentialException;

public abstract class AndroidCompat {
    public static final AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction;
        accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
        return accessibilityAction;
    }

    /**
     * The typed getSerializableExtra yields null when the extra is missing, and that null is
     * returned rather than thrown; the message passed on may itself be null.
     */
    public static final androidx.credentials.exceptions.GetCredentialException extractGetCredentialException(Intent result) {
        String message;
        android.credentials.GetCredentialException getCredentialException = result.getSerializableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", android.credentials.GetCredentialException.class);
        if (getCredentialException == null) {
            return null;
        }
        String type = getCredentialException.getType();
        message = getCredentialException.getMessage();
        return ReaderUtils.createGetCredentialException(type, message);
    }

    public static final CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        CharSequence containerTitle;
        containerTitle = accessibilityNodeInfo.getContainerTitle();
        return containerTitle;
    }

    /**
     * i is the MotionEvent axis constant; the value reflects the tracker's most recent
     * computeCurrentVelocity call.
     */
    public static final float getAxisVelocity(VelocityTracker velocityTracker, int i) {
        float axisVelocity;
        axisVelocity = velocityTracker.getAxisVelocity(i);
        return axisVelocity;
    }

    /**
     * Writes into the caller's Rect instead of returning a new one, so one Rect can be reused
     * across nodes.
     */
    public static final void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect outBounds) {
        accessibilityNodeInfo.getBoundsInWindow(outBounds);
    }

    /**
     * The response is fetched by class, and null means no response. Otherwise the credential's
     * data Bundle and type string go to AppUtils2.createCredential in that order.
     */
    public static final StateWrapper2 extractGetCredentialResponse(Intent result) {
        Bundle data;
        String type;
        GetCredentialResponse getCredentialResponse = (GetCredentialResponse) result.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", GetCredentialResponse.class);
        if (getCredentialResponse == null) {
            return null;
        }
        Credential credential = getCredentialResponse.getCredential();
        type = credential.getType();
        data = credential.getData();
        return new StateWrapper2(AppUtils2.createCredential(data, type));
    }

    /**
     * The three ints pass through unchanged as the device id, axis and source that the framework
     * overload takes; the minimum variant below uses the same order.
     */
    public static final int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        int scaledMaximumFlingVelocity;
        scaledMaximumFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
        return scaledMaximumFlingVelocity;
    }

    public static final int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        int scaledMinimumFlingVelocity;
        scaledMinimumFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
        return scaledMinimumFlingVelocity;
    }

    public static final boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        boolean isAccessibilityDataSensitive;
        isAccessibilityDataSensitive = accessibilityNodeInfo.isAccessibilityDataSensitive();
        return isAccessibilityDataSensitive;
    }
}
