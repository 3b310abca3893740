/*
 * Every public method, static or on the nested classes, forwards to one of the two package-level
 * of overloads. These call ImmersionBar.with for the activity or fragment given and return its
 * result unchanged. The class holds no state of its own, and the nested Retriever and
 * ImmersionBarBuilder only add names, so any change to how a bar is obtained belongs in of.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Hands out the ImmersionBar (com.gyf.immersionbar) of an activity, a fragment or a dialog
 * fragment's own window, under the names the screens use: the static forms here and on
 * ImmersionBarBuilder, and the shared INSTANCE (also Companion, instance, retriever).
 */
public final class ImmersionBarHelper {
    /**
     * All four fields hold the same object, so they compare equal by identity.
     */
    public static final Retriever INSTANCE = new Retriever();
    public static final Retriever Companion = INSTANCE;
    public static final Retriever instance = INSTANCE;
    public static final Retriever retriever = INSTANCE;

    private ImmersionBarHelper() {
    }

    static ImmersionBar of(Activity activity) {
        return ImmersionBar.with(activity);
    }

    /** A dialog fragment gets the bar of its dialog's window, any other fragment its activity's. */
    static ImmersionBar of(Fragment fragment) {
        // The cast selects ImmersionBar's DialogFragment overload. Without it, the Fragment
        // overload would be chosen at compile time even for a dialog fragment.
        return fragment instanceof DialogFragment
                ? ImmersionBar.with((DialogFragment) fragment)
                : ImmersionBar.with(fragment);
    }

    public static ImmersionBar with(Activity activity) {
        return of(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return of(fragment);
    }

    public static ImmersionBar create(Activity activity) {
        return of(activity);
    }

    public static final class Retriever {
        Retriever() {
        }

        public ImmersionBar with(Activity activity) {
            return of(activity);
        }

        public ImmersionBar with(Fragment fragment) {
            return of(fragment);
        }

        public ImmersionBar get(Activity activity) {
            return of(activity);
        }

        public ImmersionBar create(Activity activity) {
            return of(activity);
        }

        public ImmersionBar obtain(Activity activity) {
            return of(activity);
        }
    }

    /**
     * Inside this file, this nested class hides the top-level ImmersionBarBuilder of the same
     * package, so that name here means these static forwards.
     */
    public static final class ImmersionBarBuilder {
        private ImmersionBarBuilder() {
        }

        public static ImmersionBar with(Activity activity) {
            return ImmersionBarHelper.of(activity);
        }

        public static ImmersionBar with(Fragment fragment) {
            return ImmersionBarHelper.of(fragment);
        }

        public static ImmersionBar create(Activity activity) {
            return ImmersionBarHelper.of(activity);
        }

        public static ImmersionBar of(Activity activity) {
            // The outer call must be qualified. A plain of here would find only this class's own
            // of, so this method would call itself without end and the Fragment forms would not
            // compile.
            return ImmersionBarHelper.of(activity);
        }

        public static ImmersionBar forActivity(Activity activity) {
            return ImmersionBarHelper.of(activity);
        }

        public static ImmersionBar forFragment(Fragment fragment) {
            return ImmersionBarHelper.of(fragment);
        }

        public static ImmersionBar get(Fragment fragment) {
            return ImmersionBarHelper.of(fragment);
        }
    }
}
