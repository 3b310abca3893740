package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The application's context, held weakly; ApplicationApp sets it first thing in onCreate.
 */
public final class Preconditions2 {
    public static WeakReference<Context> contextRef;

    private Preconditions2() {
    }
}
