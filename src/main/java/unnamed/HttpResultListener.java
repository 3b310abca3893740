package unnamed;

/**
 * Told the outcome of an HttpRequest sent through OkHttp (SvgaCallbackTask): its parsed result, or
 * the failure of the call or of parsing its reply.
 */
public interface HttpResultListener {
    void onSuccess(HttpRequest request, HttpResult result);

    void onFailure(HttpRequest request, Throwable error);
}
