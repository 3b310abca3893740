package unnamed;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A plain request of HttpHelper's kind sent through OkHttp's enqueue, whose callback (SvgaCallbackTask)
 * turns the reply into an HttpResult: the body text of a 2xx reply, else an error carrying the status.
 */
public class HttpRequest {
    public HttpResult parseResponse(Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (response.isSuccessful()) {
            return new HttpResult(text, null, 0);
        }
        return new HttpResult(null, new IOException("HTTP " + response.code()), response.code());
    }
}
