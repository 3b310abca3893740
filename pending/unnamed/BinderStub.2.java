/*
 * Declares a final Binder subclass that adds nothing to Binder.
 */
package unnamed;

import android.os.Binder;

public final class BinderStub extends Binder {}
