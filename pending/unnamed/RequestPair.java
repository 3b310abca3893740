/*
 * Immutable holder that pairs one primary request with one secondary request.
 */
package unnamed;

public final class RequestPair {
    public final PrimaryRequest first;
    public final SecondaryRequest second;

    public RequestPair(PrimaryRequest firstRequest, SecondaryRequest secondRequest) {
        this.first = firstRequest;
        this.second = secondRequest;
    }
}
