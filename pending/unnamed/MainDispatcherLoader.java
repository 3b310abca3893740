/*
 * Picks the main coroutine dispatcher once, in the static initializer, from the system property
 * kotlinx.coroutines.main.delay. Unless the property parses as true, MainFallback.instance is
 * used. When it is true, Dispatchers.getMain() is cast to ChainedDispatcher and used, with the
 * fallback taking over if it is null.
 */
package unnamed;


import kotlinx.coroutines.Dispatchers;
public abstract class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        int initialized = CoroutineInit.initialized;
        String value = null;
        // A SecurityException leaves the value null, which counts as false.
        try {
            value = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
            // NOP
        }
        MainDispatcher main;
        boolean fastServiceLoadingEnabled = value != null ? Boolean.parseBoolean(value) : false;
        if (!fastServiceLoadingEnabled) {
            main = MainFallback.instance;
        } else {
            kotlin.coroutines.CoroutineContext context = Dispatchers.getDefault();
            ChainedDispatcher dispatcher = (ChainedDispatcher) Dispatchers.getMain();
            main = dispatcher;
            ChainedDispatcher next = dispatcher.next;
            main = main != null ? main : MainFallback.instance;
        }

        mainDispatcher = main;
    }
}
