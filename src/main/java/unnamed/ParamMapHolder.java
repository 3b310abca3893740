/*
 * Gson TypeToken that captures the generic type HashMap<String, Object> for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class ParamMapHolder extends TypeToken<HashMap<String, Object>> {
}
