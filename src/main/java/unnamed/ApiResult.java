package unnamed;

/**
 * What a repository call through ApiCallRunner comes back with: a SuccessResult carrying the data,
 * a BusinessFailure (the server's code and message) or a RequestFailure (the call itself failed).
 */
public interface ApiResult {
}
