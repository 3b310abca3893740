/*
 * Supplies an adapter only for Call return types. A parameterized Call yields a ContentContainer
 * built from the upper bound of its first type argument, given the stored executor unless the
 * annotations include Marker22, in which case null is passed. A raw Call reports an error, and any
 * other type yields null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class CallbackExecutorAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public CallbackExecutorAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final Converter2 get(Type type, Annotation[] annotations) {
        Executor executor = null;
        if (DateFormatter.getRawType(type) != Call.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Type responseType = DateFormatter.getParameterUpperBound(0, (ParameterizedType) type);
            // Marker22 on the method suppresses the callback executor, leaving executor null.
            if (!DateFormatter.containsAnnotation(Marker22.class, annotations)) {
                executor = this.callbackExecutor;
            }
            return new ContentContainer(responseType, 29, executor, false);
        }
        ErrorHelper.fail("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
