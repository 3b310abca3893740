/*
 * ResultRequest subtype that only keeps a reference to an ApiClientBase.
 */
package unnamed;

public final class ServiceWrapper extends ResultRequest {
    public final ApiClientBase client;

    public ServiceWrapper(ApiClientBase client) {
        this.client = client;
    }

}
