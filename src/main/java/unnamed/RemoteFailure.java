package unnamed;

/**
 * A failure the server reported for a request, as opposed to one of the connection.
 */
public interface RemoteFailure extends ApiResult {
}
