package unnamed;

/** Argument checks: a rejected argument ends the call with an IllegalArgumentException. */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
