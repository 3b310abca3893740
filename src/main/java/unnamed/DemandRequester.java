/*
 * A single-method interface that passes a requested count n as a long.
 */
package unnamed;

public interface DemandRequester {

    void request(long n);
}
