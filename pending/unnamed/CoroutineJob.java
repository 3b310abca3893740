/*
 * Extends KeyedObject with job operations: three state checks, cancellation that carries a
 * CancellationException, completion callbacks that return Disposable2 handles, joining through a
 * ContinuationCallback, and attaching children.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

/**
 * Job contract covering start, cancellation, completion callbacks, joining and child attachment.
 */
public interface CoroutineJob extends KeyedObject {
    ErrorParentHandler attachChild(MarkerInterface14 marker);

    void cancel(CancellationException exception);

    CancellationException getCancellationException();

    IterableSource getChildren();

    /**
     * Both invokeOnCompletion overloads take a Function1 callback and return a Disposable2 for
     * that registration.
     */
    Disposable2 invokeOnCompletion(Function1 callBack);

    Disposable2 invokeOnCompletion(boolean onCancelling, boolean p1, Function1 callBack);

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    Object join(ContinuationCallback continuation);

    boolean start();
}
