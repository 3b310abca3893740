/*
 * Acts as one callable whose behaviour is fixed by the type given at construction. It covers error
 * toasts, string conversions, null and blank tests, dialog launches and progress-button styling.
 * invoke casts its argument to whatever the chosen case expects, so an argument of the wrong class
 * throws ClassCastException. Cases that act only by side effect return Unit.INSTANCE, and the rest
 * return the value they compute.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.view.View;

import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordDetailsPassion;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipSendFriendsActivityBanana;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/** Function handlers; type selects which one runs. */
public final class ResultHandlerFunction implements ItemFunction {
    public final int type;

    public ResultHandlerFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {       Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                HttpApiException apiException = (HttpApiException) obj;
                int i = SalaryWithdrawalRecordDetailsPassion.DEFAULT_VALUE;
                ToastHelper.show(apiException.getErrorMessage());
                return unit;
            }
            case 1: {
                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
                matchResult.getClass();
                // Returns capture group 1 with a fixed literal appended; a match with no group
                // makes get(1) throw IndexOutOfBoundsException.
                Object obj2 = matchResult.getGroupValues().get(1);
                return obj2 + "<redacted>";
            }
            case 2: {
                IterableSource flattenIterable = (IterableSource) obj;
                flattenIterable.getClass();
                return flattenIterable.iterator();
            }
            case 3: {
                // Types 3 and 5 both return the argument unchanged.
                return obj;
            }
            case 4: {
                // Returns a Boolean that is true only for a null argument.
                return obj == null;
            }
            case 5: {
                return obj;
            }
            case 6: {
                ToastHelper.show(((HttpApiException) obj).getErrorMessage());
                return unit;
            }
            case 7: {
                Byte b = (Byte) obj;
                // Masking with 255 prints negative bytes as unsigned values: byte -1 becomes 255
                // and formats as ff, while 10 formats as 0a.
                Object[] args = {Integer.valueOf(b.byteValue() & 255)};
                String format = String.format(Locale.US, "%02x", Arrays.copyOf(args, 1));
                return format;
            }
            case 8: {
                Map.Entry entry = (java.util.Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                java.lang.String str;
                // Joins key and value with an equals sign, so key a and value b give a=b; a null
                // value is written as the text null.
                str = key
                    + "="
                    + ((String) entry.getValue());
                return str;
            }
            case 9: {
                View it = (View) obj;
                int i = StoreActivityMango.CODE;
                // The dialog opens on whichever activity is on top, not one tied to the clicked
                // view, and nothing happens if that activity is not a FragmentActivity.
                Activity topActivity = ActivityTracker2.getTopActivity();
                if (topActivity instanceof androidx.fragment.app.FragmentActivity) {
                    new BottomDialog().show(((androidx.fragment.app.FragmentActivity) topActivity).getSupportFragmentManager(), null);
                }
                return unit;
            }
            case 10: {
                View it = (View) obj;
                int i = StoreActivityMango.CODE;
                // Behaves exactly like type 9.
                Activity topActivity = ActivityTracker2.getTopActivity();
                if (topActivity instanceof androidx.fragment.app.FragmentActivity) {
                    new BottomDialog().show(((androidx.fragment.app.FragmentActivity) topActivity).getSupportFragmentManager(), null);
                }
                return unit;
            }
            case 11: {
                HttpApiException apiException = (HttpApiException) obj;
                // An error code of -1 shows no toast; every other code shows the server message.
                if (apiException.getErrorCode() != -1) {
                    ToastHelper.show(apiException.getErrorMessage());
                }
                return unit;
            }
            case 12: {
                // Types 12 to 14 only cast their argument. Types 13 and 14 also unbox it, so a
                // null Integer throws NullPointerException there.
                Integer it = (Integer) obj;
                int i = UserInfoActivityApple.DEFAULT_INDEX;
                return unit;
            }
            case 13: {
                ((Integer) obj).intValue();
                return unit;
            }
            case 14: {
                ((Integer) obj).intValue();
                return unit;
            }
            case 15: {
                HttpApiException apiException = (HttpApiException) obj;
                int i = VipSendFriendsActivityBanana.CODE;
                ToastHelper.show(apiException.getErrorMessage());
                return unit;
            }
            case 16: {
                com.github.razir.progressbutton.ProgressParams match = (com.github.razir.progressbutton.ProgressParams) obj;
                // A white progress circle in the button's centre, the same as the default case.
                match.setProgressColor(-1);
                match.setGravity(2);
                return unit;
            }
            case 17: {
                String owner = (String) obj;
                // True only when the string contains a non-whitespace character.
                return !kotlin.text.StringsKt.isBlank(owner);
            }
            default: {
                // Every type not matched above, negatives included, lands here and styles the
                // button the same way as type 16.
                com.github.razir.progressbutton.ProgressParams match = (com.github.razir.progressbutton.ProgressParams) obj;
                match.setProgressColor(-1);
                match.setGravity(2);
                return unit;
            }
        }
    }
}
