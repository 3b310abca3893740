/*
 * Job whose result can be awaited, or read or checked for failure once it is done.
 */
package unnamed;

public interface DeferredResult extends CoroutineJob {
    Object await(ContinuationCallback continuationCallback);

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();
}
