package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;

/**
 * 购买数量输入限制，仅允许 1 到 999
 */
public final class PurchaseLimitInputFilter implements InputFilter {

    /**
     * Places the typed text into the existing text at the edited range and parses the result. For example, "99" plus
     * "9" gives 999, which is kept, while "999" plus "1" gives 9990, which is dropped.
     */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        try {
            int value = Integer.parseInt("" + dest.subSequence(0, dstart) + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length()));
            // A zero shows the limit toast and is then rejected by the range check below.
            if (value == 0) {
                Context context = ApplicationApp.appContext;
                ToastHelper.showToast(0, context.getString(R.string.mango_exceeding_the_single_purchase_limit),
                        context);
            }
            // Returning "" discards the typed characters. Falling through to null keeps them
            // unchanged.
            if (!(1 <= value && value <= 999)) return "";
        } catch (NumberFormatException e) { e.printStackTrace(); return "";}

        return null;
    }
}
