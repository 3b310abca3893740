/*
 * Defers a check-then-run step: when invoked, it runs the stored callback only if the owner's key
 * registry still contains the key captured at construction, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalTask implements ValueProvider3 {
    public final long key;
    public final ImageHost owner;
    public final ImageLoadTask callback;

    public ConditionalTask(ImageHost owner, long key, ImageLoadTask callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (((KeyRegistry) this.owner.keyRegistry).contains(this.key)) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
