/*
 * Builds Retrofit converters that map request and response bodies to and from the requested Java
 * type, pairing the stored parser with an adapter fetched for that type.
 */
package unnamed;

import retrofit2.Converter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Both converters share the parser given at construction; an adapter is looked up for each
 * requested type.
 */
public final class RetrofitConverterFactory extends ConverterFactoryBase {
    public final JsonParser gson;

    public RetrofitConverterFactory(JsonParser jsonParser) {
        this.gson = jsonParser;
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, RetrofitInstance retrofit) {
        // TypeToken.get keeps generic arguments such as List<String>, so the adapter lookup
        // matches the full parameterized type.
        TypeToken typeToken = TypeToken.get(type);
        var parser = gson;
        var adapter = parser.getTypeAdapter(typeToken);
        return new GsonRequestBodyConverter(parser, adapter);
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotationArr, RetrofitInstance retrofit) {
        TypeToken typeToken = TypeToken.get(type);
        var parser = gson;
        var adapter = parser.getTypeAdapter(typeToken);
        // Besides the parser and adapter, this converter also gets two fixed arguments.
        return new AchievementBinding(parser, 28, adapter, false);
    }
}
