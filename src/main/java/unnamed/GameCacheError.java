/*
 * Maps integer cache error codes to default text and builds GameCacheError values that carry a
 * code and a formatted message. fromCode and fromCodeWithMessage both go through formatMessage,
 * which puts non-zero codes in front of a reason, and messageFor supplies that reason when none is
 * given. Code 0 yields bare text with no prefix.
 */
package unnamed;

/**
 * (code, message) tuple plus static helpers that build the formatted
 * failure message for an error code.
 */
public final class GameCacheError {

    public final int code;
    public final String message;

    public GameCacheError(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * @return formatted message:
     *         code 0 → message ("" if null)
     *         non-zero, message provided → "code，message"
     *         non-zero, message empty/null → "code，messageFor(code)"
     */
    public static String formatMessage(final int code, final String message) {
        // Example: formatMessage(0, null) gives "" and formatMessage(0, "x") gives "x", with no
        // code prefix.
        if (code == 0) return message == null ? "" : message;
        // Example: formatMessage(8, "") takes its reason from messageFor(8), while
        // formatMessage(8, "x") keeps "x".
        final String reason = message == null || message.isEmpty() ? GameCacheError.messageFor(code) : message;
        // The int becomes decimal text, followed by a single escaped separator character and then
        // the reason.
        return code + "\uff0c" + reason;
    }

    /**
     * @return default message for the given error code ("" for code 0).
     */
    public static String messageFor(final int code) {
        // Codes 1 to 19 each have fixed text; negative codes and codes above 19 fall to the
        // default branch.
        switch (code) {
            case 0:  return "";
            case 1:  return "\u5df2\u53d6\u6d88";
            case 2:  return "\u53c2\u6570\u65e0\u6548";
            case 3:  return "\u672a\u521d\u59cb\u5316 SDK \u7f13\u5b58\u76ee\u5f55";
            case 4:  return "\u6e38\u620f\u5217\u8868\u4e0d\u53ef\u7528";
            case 5:  return "ZIP \u6587\u4ef6\u4e0d\u5b58\u5728";
            case 6:  return "\u89e3\u538b\u5931\u8d25";
            case 7:  return "\u89e3\u538b\u540e\u6e38\u620f\u4e0d\u5b58\u5728\uff0c\u68c0\u67e5\u538b\u7f29\u5305\u662f\u5426\u6b63\u786e";
            case 8:  return "CDN \u4e0d\u53ef\u7528";
            case 9:  return "\u6e38\u620f ZIP \u7248\u672c\u53f7\u5f02\u5e38\u65e0\u6cd5\u52a0\u8f7d\u6e38\u620f";
            case 10: return "\u6e38\u620f ZIP \u7248\u672c\u53f7 JSON \u65e0\u6cd5\u89e3\u91ca";
            case 11: return "\u4e0b\u8f7d\u6587\u4ef6\u5931\u8d25";
            case 12: return "\u4e0b\u8f7d\u6e38\u620f\u5305 MD5 \u6821\u9a8c\u5931\u8d25";
            case 13: return "\u8ba1\u7b97 MD5 \u5931\u8d25";
            case 14: return "\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3";
            case 15: return "ZIP \u6761\u76ee\u8def\u5f84\u975e\u6cd5";
            case 16: return "ZIP \u635f\u574f\u6216\u65e0\u6cd5\u6253\u5f00";
            case 17: return "\u521b\u5efa\u89e3\u538b\u76ee\u5f55\u5931\u8d25";
            case 18: return "\u89e3\u538b\u5199\u6587\u4ef6\u5931\u8d25";
            case 19: return "\u89e3\u538b\u540e\u8f6c\u79fb\u6587\u4ef6\u5931\u8d25";
            default: return "\u7f13\u5b58\u5931\u8d25";
        }
    }

    /** @return formatMessage(code, provided) or fromCode(code) if provided empty. */
    public static GameCacheError fromCodeWithMessage(final int code, final String message) {
        // A non-empty message is kept as given and never replaced by messageFor.
        if (message == null || message.isEmpty()) {
            return GameCacheError.fromCode(code);
        }
        return new GameCacheError(code, GameCacheError.formatMessage(code, message));
    }

    /** @return new GameCacheError(code, formatMessage(code, messageFor(code))). */
    public static GameCacheError fromCode(final int code) {
        // fromCode(0) gets message "", because messageFor(0) is "" and formatMessage returns it
        // unchanged for code 0.
        return new GameCacheError(code, GameCacheError.formatMessage(code, GameCacheError.messageFor(code)));
    }
}
