/*
 * Discovers each CoroutineExceptionHandler provider through ServiceLoader, using that interface's
 * own class loader, and collects them into a list once, when the class is initialized.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ExceptionHandlers {
    // Handlers registered through ServiceLoader
    public static final List HANDLERS = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class,
            CoroutineExceptionHandler.class.getClassLoader()).iterator()));
}
