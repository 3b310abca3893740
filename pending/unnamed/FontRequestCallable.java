/*
 * Loads a font family on a worker through Callable, handing name, context, a payload and a style
 * value to FontLoader.load. The taskKind field decides what the payload holds: kind 0 takes a
 * single FontEntry and wraps it in a one-element unmodifiable list, while any other kind passes
 * the payload on as a List.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FontRequestCallable implements Callable {

    public final Object payload;
    public final Context appContext;
    public final String familyName;
    public final int style;
    public final int taskKind;
    public FontRequestCallable(String string, Context context, Object payload, int style, int taskKind) {
        this.taskKind = taskKind;
        this.familyName = string;
        this.appContext = context;
        this.payload = payload;
        this.style = style;
    }

    @Override
    public final Object call() {
        int kind = this.taskKind;
        int choice = this.style;
        Object item = this.payload;
        Context context = this.appContext;
        String name = this.familyName;
        // Kind 0 does not catch failures: a null payload throws NullPointerException from
        // requireNonNull, and any error from FontLoader.load reaches the caller.
        if (kind == 0) {
            List<Object> fontEntries = new ArrayList<>(1);
            fontEntries.add(Objects.requireNonNull((FontEntry) item));
            return FontLoader.load(name, context, Collections.unmodifiableList(fontEntries), choice);
        } else {
            // For every other kind, any Throwable, including a ClassCastException when the payload
            // is not a List, is turned into a FontSpec built with -3 instead of being thrown.
            try {
                return FontLoader.load(name, context, (List) item, choice);
            } catch (Throwable th) {
                return new FontSpec(-3);
            }
        }
    }

}
