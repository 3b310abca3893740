/*
 * Turns a value into a JSON request body. The adapter writes the value through a JSON writer made
 * by the parser. That writer feeds an OutputStreamWriter that encodes UTF-8 into an in-memory
 * buffer, and the buffered bytes become a request body tagged with JSON_MEDIA_TYPE.
 */
package unnamed;

import retrofit2.Converter;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody$Companion$toRequestBody$1;

import okio.ByteString;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE;
    public static final Charset UTF_8;

    public final JsonTypeAdapter adapter;
    public final JsonParser gson;

    static {
        MediaType mediaType = null;
        try {
            mediaType = MediaType.Companion.GvNgvgH("application/json; charset=UTF-8");
        } catch (IllegalArgumentException e) {
            // an unparsable media type leaves it null
        }
        // Null only when parsing the media type string threw IllegalArgumentException.
        JSON_MEDIA_TYPE = mediaType;
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(JsonParser gson, JsonTypeAdapter adapter1) {
        this.gson = gson;
        this.adapter = adapter1;
    }

    @Override
    public final Object convert(Object value) {
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter writer = new OutputStreamWriter(new OutputStreamAdapter(buffer), UTF_8);
        JsonOutput jsonWriter = this.gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, value);
        // Closing before reading lets output still held by the writers reach the buffer.
        jsonWriter.close();
        // Takes every byte written so far, because the count passed is the buffer's current size.
        ByteString byteString = buffer.readByteString(buffer.size);
        byteString.getClass();
        return new RequestBody$Companion$toRequestBody$1(JSON_MEDIA_TYPE, byteString);
    }
}
