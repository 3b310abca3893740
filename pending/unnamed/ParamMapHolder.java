package unnamed;

import java.util.HashMap;

/**
 * The empty subclass keeps HashMap<String, Object> as its generic superclass, readable at runtime.
 */
final class ParamMapHolder extends TypeToken2<HashMap<String, Object>> {
}
