package unnamed

/** A map of strings keyed by language code. */
class LocalizedStringMap : HashMap<String, String>(0) {

    /**
     * Returns the string for the given language, falling back to "en".
     */
    fun getLocalized(key: String): String {
        val value = get(key)
        // A null or empty entry falls back to "en". If that is also missing, the result is "".
        if (!value.isNullOrEmpty()) {
            return value
        }
        return get("en") ?: ""
    }

}
