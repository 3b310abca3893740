/*
 * Wraps a JSON type adapter so that reading or writing can each be turned off on its own. When
 * reading is off, the incoming value is skipped and null is returned; when writing is off, a JSON
 * null is written. Otherwise both directions go to a delegate adapter that the factory supplies
 * for the type token, with the excluder passed along. The delegate is fetched on first use and
 * then reused.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.google.gson.internal.Excluder;

public final class ExcludingTypeAdapter extends JsonTypeAdapter {
    public final Excluder excluder;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final JsonParser factory;
    public JsonTypeAdapter delegate;
    public final TypeToken typeToken;

    public ExcludingTypeAdapter(Excluder excluder, boolean skipDeserialize, boolean skipSerialize, JsonParser jsonParser, TypeToken typeToken) {
        this.excluder = excluder;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.factory = jsonParser;
        this.typeToken = typeToken;
    }

    @Override
    public final Object read(JsonInput jsonInput) {
        if (this.skipDeserialize) {
            // Consuming the value keeps the input positioned at the next token even though nothing
            // is built.
            jsonInput.skipValue();
            return null;
        }
        // The delegate adapter is looked up on first use
        JsonTypeAdapter jsonTypeAdapter = this.delegate;
        if (jsonTypeAdapter == null) {
            jsonTypeAdapter = this.delegate = this.factory.getDelegateAdapter(this.excluder, this.typeToken);
        }
        return jsonTypeAdapter.read(jsonInput);
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object object) {
        if (this.skipSerialize) {
            // A null is still written so the output stays well formed where a value is expected.
            jsonOutput.nullValue();
            return;
        }
        JsonTypeAdapter jsonTypeAdapter = this.delegate;
        if (jsonTypeAdapter == null) {
            // Same lazy lookup as in read, so whichever direction runs first fills the shared
            // cache.
            jsonTypeAdapter = this.delegate = this.factory.getDelegateAdapter(this.excluder, this.typeToken);
        }
        jsonTypeAdapter.write(jsonOutput, object);
    }
}
