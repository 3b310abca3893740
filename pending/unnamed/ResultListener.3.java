package unnamed;

/**
 * Single-method callback that receives a CallResult.
 */
public interface ResultListener {
    void onResult(CallResult callResult);
}
