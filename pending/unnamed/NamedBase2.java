/*
 * Abstract request base that only passes its key to BaseRequest.
 */
package unnamed;

public abstract class NamedBase2 extends BaseRequest {

    public NamedBase2(String key) {
        super(key);
    }
}
