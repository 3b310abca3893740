package unnamed;

import io.reactivex.Single;

/**
 * Makes the single that DeferredSingle subscribes to: kind 1 runs the provider when subscribed and
 * emits its value (a null value reaches the observer as an error).
 */
public final class Callable2 implements CallableSource {
    public final ValueProvider3 provider;
    public final int kind;

    public Callable2(ValueProvider3 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return Single.fromCallable(provider::invoke);
    }
}
