/*
 * Supplies one of three objects chosen by switchId, combining params.target with the value from
 * dependencyProvider. Case 0 builds a store through androidx.datastore.core, case 1 builds a
 * LazyHolder, and any other id builds a SessionCoordinator. The two-argument constructor fixes the
 * id at 2, which takes that last branch. Nothing is cached, so each get() runs the chosen branch
 * again.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import kotlin.collections.EmptyList;

public final class SwitchingSupplier2 implements MarkerContract3 {
    public final int switchId;
    public final AchievementDialogBinding params;
    public final DependencyProvider dependencyProvider;

    public SwitchingSupplier2(AchievementDialogBinding params, DependencyProviderImpl dependencyProvider, int switchId) {
        this.switchId = switchId;
        this.params = params;
        this.dependencyProvider = dependencyProvider;
    }

    public SwitchingSupplier2(DependencyProviderImpl dependencyProvider, AchievementDialogBinding params) {
        this.switchId = 2;
        this.dependencyProvider = dependencyProvider;
        this.params = params;
    }

    @Override
    public Object get() {
        // The roles of params.target and the provider value change between branches. Cases 0 and 1
        // cast target to Context, while the default casts it to CoroutineContext and casts the
        // provider value to SessionApplicationInfo. A mismatch throws ClassCastException.
        switch (switchId) {
            case 0:
                // For case 0, params.target must be a Context and the provider must yield a
                // CoroutineContext. Otherwise the casts throw ClassCastException.
                Context context = (Context)params.target;
                CoroutineContext coroutineContext = (CoroutineContext)dependencyProvider.get();
                SqliteOpenHelperFactory serializer = SqliteOpenHelperFactory.INSTANCE;
                MultiTargetListener corruptionHandler = new MultiTargetListener(new FallbackValueFactory(17), 1);
                CoroutineScope2 scope = ScopeFactory.create(coroutineContext);
                SessionStoreFactory fileProducer = new SessionStoreFactory(context, 0);
                EmptyList migrations = EmptyList.INSTANCE;
                // When the native library loads, the store is built with the other QmvHKK factory
                // below. An UnsatisfiedLinkError or SecurityException instead selects the variant
                // that wraps serializer and fileProducer in a TxgmvN.
                try {
                    System.loadLibrary("datastore_shared_counter");
                } catch (UnsatisfiedLinkError | SecurityException e) {
                    // native shared counter not available: build the store without it
                    return androidx.datastore.core.QmvHKK.GvNgvgH(scope, corruptionHandler,
                            new androidx.datastore.core.TxgmvN(serializer, fileProducer), migrations);
                }
                return androidx.datastore.core.QmvHKK.QmvHKK(serializer, corruptionHandler, migrations, scope, fileProducer);
            case 1:
                Context context1 = (Context)params.target;
                ContextDependency contextDependency = (ContextDependency)dependencyProvider.get();
                return new LazyHolder(context1, contextDependency);
            default:
                SessionApplicationInfo applicationInfo = (SessionApplicationInfo)dependencyProvider.get();
                CoroutineContext coroutineContext1 = (CoroutineContext)params.target;
                return new SessionCoordinator(applicationInfo, coroutineContext1);
        }
    }
}
