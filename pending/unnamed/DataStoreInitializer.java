/*
 * Supplies one of two DataStore setup functions over the same storage object, chosen by kind: 0
 * handles a CorruptionException, and any other value builds the migration list for a Context. Both
 * branches use storage.GvNgvgH, once as the store name in the log message and once as the name
 * passed to the migration.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import java.util.LinkedHashSet;

public final class DataStoreInitializer implements UnaryFunction {
    public final int kind;
    public final com.google.firebase.datastorage.GvNgvgH storage;

    public DataStoreInitializer(com.google.firebase.datastorage.GvNgvgH gvNgvgH, int i) {
        this.kind = i;
        this.storage = gvNgvgH;
    }

    @Override
    public final Object invoke(Object p1) {
        com.google.firebase.datastorage.GvNgvgH storage = this.storage;
        switch (this.kind) {
            case 0: {
                // Corruption handler: log and fall back to empty preferences
                CorruptionException exception = (CorruptionException) p1;
                // The log tag is the simple name of the storage class, and the message carries the
                // store name and the current process id; the exception is passed so its stack
                // trace is logged.
                Log.w(TypeNames.FACTORY.kotlinClass(com.google.firebase.datastorage.GvNgvgH.class).getSimpleName(),
                        "CorruptionException in " + storage.GvNgvgH + " DataStore running in process "
                        + android.os.Process.myPid(), exception);
                return new androidx.datastore.preferences.core.GvNgvgH(true);
            }
            default: {
                // Migrations: move the matching SharedPreferences into the DataStore
                Context context = (Context) p1;
                String name = storage.GvNgvgH;
                LinkedHashSet keys = androidx.datastore.preferences.QmvHKK.GvNgvgH;
                // The result is a list with a single migration built from the context, the store
                // name and the two values taken from QmvHKK.
                return CollectionHelpers.listOf(new androidx.datastore.migrations.GvNgvgH(context, name,
                        androidx.datastore.preferences.QmvHKK.QmvHKK(keys),
                        androidx.datastore.preferences.QmvHKK.GvNgvgH()));
            }
        }
    }
}
