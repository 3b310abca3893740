package unnamed;

import android.content.Context;

/** What message 1001 of DispatchHandler2 (mode 2) shows: a toast's text, its context and its duration. */
public final class ToastPayload {
    public final Context context;
    public final String text;
    public final int option;

    public ToastPayload(Context context, String text, int option) {
        this.context = context;
        this.text = text;
        this.option = option;
    }
}
