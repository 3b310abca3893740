package unnamed;

import kotlin.Unit;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Streaming;

/**
 * Chooses converters by type. A null return means this factory does not handle that type.
 */
public final class RequestBodyConverterFactory extends ConverterFactory {
    public boolean allowLegacyTypes;

    @Override
    public final BodyConverter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitClient retrofit) {
        // Matches RequestBody and any subclass of it, using the raw type.
        if (RequestBody.class.isAssignableFrom(EndpointRacer.rawType(type))) {
            return DownloadPool.REQUEST_CONVERTER;
        }
        return null;
    }

    @Override
    public final BodyConverter responseBodyConverter(Type type, Annotation[] annotations, RetrofitClient retrofit) {
        // Only the exact ResponseBody type matches. With a Streaming annotation, kindOne is
        // used instead.
        if (type == ResponseBody.class) {
            if (EndpointRacer.hasAnnotation(Streaming.class, annotations)) {
                return CallbackAdapter.kindOne;
            }
            return ConsumerLogger.BODY_CONVERTER;
        } else {
            if (type == Void.class) {
                return DialogUtils.VOID_CONVERTER;
            }
            if (this.allowLegacyTypes) {
                // If Unit cannot be loaded, the flag is switched off so the check is not
                // retried, and null is returned.
                try {
                    if (type == Unit.class) {
                        return SubMenuHolder.TYPE_ONE;
                    }
                } catch (NoClassDefFoundError e) {
                    this.allowLegacyTypes = false;
                }
            }

            return null;
        }
    }
}
