/*
 * Mixes static Android helpers with abstract hooks. The static helpers check whether an activity
 * can still be used, turn a Google Status into an ApiException, convert dp to pixels, bold every
 * occurrence of a substring and open the user info screen. The abstract methods declare
 * measurement, margin, drag, scroll, fling, snap and item-binding operations that subclasses must
 * implement; being static, the helpers call none of them.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.FacebookException;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.text.Regex;


public abstract class LayoutUtils {
    /**
     * Returns false for null, finishing or destroyed activities, logging a warning for the last
     * two.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            if (activity.isFinishing()) {
                ErrorReporter2.logWarning(activity, "activity is finishing");
                return false;
            }
            if (activity.isDestroyed()) {
                ErrorReporter2.logWarning(activity, "activity is isDestroyed");
                return false;
            }
        } catch (Exception e) {
            // If either check throws, the error is logged and the activity is still reported
            // alive.
            ErrorReporter2.logError(e, LayoutUtils.class);
        }
        return true;
    }

    public static ApiException toApiException(Status status) {
        // A status that carries a resolution becomes a ResolvableApiException so callers can start
        // that resolution; any other becomes a plain ApiException.
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }

    /**
     * Subclasses supply every method from here to getOffsetRatio; none has a body here.
     */
    public abstract int getChildCount();

    public abstract int getCoordinatorOffset(CoordinatorLayout coordinatorLayout);

    public abstract int getMarginBottom(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMaxHeight();

    public abstract int getMinHeight();

    public abstract int getScrollRange();

    public abstract int getViewOffset(View view);

    public abstract void setMarginTop(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);

    public abstract void setMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int first, int second);

    public abstract boolean canDragView(View view, float value);

    public abstract boolean canScroll(View view);

    public abstract boolean onFling(float first, float second);

    public abstract boolean shouldSnapTo(float value);

    public abstract void bindItem(Object first, int index, Object second, Object third);

    public abstract int getItemCount();

    public abstract float getOffsetRatio(int value);

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28. A null context yields 0.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Search resumes at each match's end. For "aaaa" with "aa", both 0–2 and 2–4 are
     * bolded, because the next search starts at 2.
     */
    public static void boldAllOccurrences(SpannableStringBuilder spannableText, String fullText, String textToBold) {
        int end;
        // When the match is empty, end equals start, so start moves on by one to keep the loop
        // from repeating the same position.
        for (int start = 0; start < fullText.length(); start = end > start ? end : end + 1) {
            int indexOf = fullText.indexOf(textToBold, start);
            end = textToBold.length() + indexOf;
            // Stops once no further match exists.
            if (indexOf == -1 || end > fullText.length()) {
                break;
            }
            // Style 1 is bold and flag 17 marks the span inclusive at its start and exclusive at
            // its end.
            spannableText.setSpan(new StyleSpan(1), indexOf, end, 17);
        }
    }

    public static void openUserInfo(Context context, long userId) {
        // Throws NullPointerException for a null context before the intent is built.
        context.getClass();
        Intent intent = new Intent(context, UserInfoActivityApple.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

}
