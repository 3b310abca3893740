/*
 * Hosts keyed LifecycleCallback objects inside a Fragment and forwards the fragment's events to
 * every one of them. Callbacks are added by key through registerViewModel and fetched by key and
 * class through obtainViewModel. The registry's backing map is the state these share with every
 * forwarding method. onCreate restores and onSaveInstanceState saves registry state through the
 * Bundle, while start, resume, stop and destroy each write a value into the registry before
 * forwarding. Each override calls the superclass first.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment2 extends Fragment implements ViewModelHost {
    public static final WeakHashMap instanceCache = new WeakHashMap();
    public final StateHolder8 registry = new StateHolder8();

    @Override
    public final void registerViewModel(String str, LifecycleCallback lifecycleComponent) {
        this.registry.addCallback(str, lifecycleComponent);
    }

    @Override
    public final LifecycleCallback obtainViewModel(Class cls, String str) {
        // cls.cast returns null when no callback is stored under the key, and throws
        // ClassCastException when the stored one is not an instance of cls.
        return (LifecycleCallback) cls.cast(((Map) this.registry.target).get(str));
    }

    @Override // androidx.fragment.app.Fragment
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // The fragment's own dump output comes first, then each callback's, all written to the
        // same PrintWriter with the same prefix and arguments.
        super.dump(str, fileDescriptor, printWriter, strArr);
        Iterator it = ((Map) this.registry.target).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).dump(str, fileDescriptor, printWriter, strArr);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Iterator it = ((Map) this.registry.target).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActivityResult(i, i2, intent);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bundle is null on a first creation with no saved state, and restoreState receives it
        // as is.
        this.registry.restoreState(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        StateHolder8 stateHolder8 = this.registry;
        // onStart writes 2, onResume 3, onStop 4 and onDestroy 5 into the registry's size field,
        // each before the callbacks run, so a callback that reads the field sees the new value.
        stateHolder8.size = 5;
        Iterator it = ((Map) stateHolder8.target).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onDestroy();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        StateHolder8 stateHolder8 = this.registry;
        stateHolder8.size = 3;
        Iterator it = ((Map) stateHolder8.target).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onResume();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.registry.saveState(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        StateHolder8 stateHolder8 = this.registry;
        stateHolder8.size = 2;
        Iterator it = ((Map) stateHolder8.target).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        StateHolder8 stateHolder8 = this.registry;
        stateHolder8.size = 4;
        Iterator it = ((Map) stateHolder8.target).values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }
}
