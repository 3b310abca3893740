/*
 * Immutable description of one HTTP request, copied field by field from a RequestBuilder when it
 * is built. The base URL is taken from the builder's retrofit object rather than from the builder
 * itself. The parameterHandlers array and the headers are the same objects the builder holds,
 * since only references are assigned.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class RequestSpec {
    public final Method method;
    public final HttpUrl baseUrl;
    public final String relativeUrl;
    public final String httpMethod;
    public final Headers headers;
    public final MediaType mediaType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final TextBinder[] parameterHandlers;
    public final boolean isKotlinSuspend;

    public RequestSpec(RequestBuilder builder) {
        this.method = builder.method;
        this.baseUrl = builder.retrofit.baseUrl;
        this.relativeUrl = builder.relativeUrl;
        this.httpMethod = builder.httpMethod;
        this.headers = builder.headers;
        this.mediaType = builder.mediaType;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        this.parameterHandlers = builder.parameterHandlers;
        this.isKotlinSuspend = builder.isKotlinSuspend;
    }
}
