/*
 * Applies one method argument to a request under construction: mode 0 copies a Headers value into
 * the request's header builder, and any other mode sets the request URL from the argument's
 * toString. The method and index serve only error messages.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;

public final class HeadersParameterHandler extends TextBinder {
    public final int mode;
    public final Method method;
    public final int parameterIndex;

    public HeadersParameterHandler(Method method, int i, int i2) {
        this.mode = i2;
        this.method = method;
        this.parameterIndex = i;
    }

    @Override
    public final void apply(RequestBuilder rb, Object value) {
        int index = this.parameterIndex;
        Method method = this.method;
        switch (this.mode) {
            case 0:
                int size;
                Headers object;
                object = (Headers) value;
                // A null argument is rejected with an error built from the method and parameter
                // index, not skipped.
                if (object == null) {
                    throw EndpointRacer.parameterError(method, index, "Headers parameter must not be null.");
                }
                Headers.Builder builder = rb.headersBuilder;
                size = object.size();
                int position = 0;
                while (position < size) {
                    // add appends, so a name that is already present keeps its earlier values
                    // alongside the new ones.
                    builder.add(object.name(position), object.value(position));
                    ++position;
                }
                return;
            default:
                if (value == null) {
                    throw EndpointRacer.parameterError(method, index, "@Url parameter is null.");
                }
                rb.url = value.toString();
                return;
        }
    }
}
