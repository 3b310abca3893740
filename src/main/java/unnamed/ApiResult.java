package unnamed;

/**
 * What a repository call returns: a SuccessResult, a BusinessFailure (the server refused) or a
 * RequestFailure (the call itself failed).
 */
public interface ApiResult {
}
