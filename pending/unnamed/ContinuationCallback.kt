package unnamed

public interface ContinuationCallback<in T> {
    public val context: CoroutineContext2

    /**
     * The result is untyped, so implementors must cast it themselves.
     */
    public fun resumeWith(result: Any?)
}
