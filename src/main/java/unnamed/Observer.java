/*
 * Callback contract for a stream of values, with completion and error notifications.
 */
package unnamed;

public interface Observer {
    void onCompleted();

    void onError(Throwable th);

    void onNext(Object obj);
}
