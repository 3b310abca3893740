/*
 * Declares an interface that supplies a retry count and a retry delay as ints.
 */
package unnamed;

public interface RetryPolicy {
    int getRetryCount();

    int getRetryDelay();
}
