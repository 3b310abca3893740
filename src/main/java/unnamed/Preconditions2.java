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

    /** Root-manager packages RootChecker looks for beyond RootBeer's own list: none known here. */
    public static final String[] rootAppPackages = new String[0];
}
