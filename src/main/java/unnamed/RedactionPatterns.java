package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * What AppLogger2.redactSensitive masks before a line reaches logcat or the log file: bearer
 * tokens, secret values (group 1 keeps the name and separator), and e-mail addresses.
 */
public final class RedactionPatterns {
    public static final Regex BEARER = new Regex("Bearer\\s+[A-Za-z0-9._~+/=-]+", RegexOption.IGNORE_CASE);
    public static final Regex SECRET = new Regex(
            "((?:password|passwd|pwd|token|ticket|secret|sign|access_token)\"?\\s*[=:]\\s*\"?)[^&\\s,;\"]+",
            RegexOption.IGNORE_CASE);
    public static final Regex EMAIL = new Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    private RedactionPatterns() {
    }
}
