/*
 * Abstract handlers that each take their input plus a ContinuationCallback and return an Object,
 * so config, URI, query, response and request work can be routed to one implementation.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public abstract class RequestHandler {
    public abstract Object handleConfig(ConfigParams c, ContinuationCallback cb);
    public abstract Object handleUriEvent(Uri uri, InputEvent inputEvent, ContinuationCallback cb);
    public abstract Object handleQuery(QueryParams q, ContinuationCallback cb);
    public abstract Object handleUri(Uri uri, ContinuationCallback cb);
    public abstract Object handleResponse(ResponseData resp, ContinuationCallback cb);
    public abstract Object handleRequest(RequestParams2 req, ContinuationCallback cb);
    public abstract Object resolve(ContinuationCallback cb);
}
