/*
 * Collects items from a class hierarchy walk. HgvQg receives each supertype descriptor. For any
 * descriptor other than the target whose member scope is an mvQQv, it adds what the extractor
 * returns to the shared set and returns false. In every other case it returns true. gGNgKTxHN
 * returns Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class CollectingPredicate extends xvgHgxG {
    public final mgvgxGQNm target;
    public final Set collected;
    public final vQNNg extractor;

    public CollectingPredicate(mgvgxGQNm classDescriptor, Set set, vQNNg callback) {
        this.target = classDescriptor;
        this.collected = set;
        this.extractor = callback;
    }

    // Stops descending below a supertype whose scope is an mvQQv, after collecting what the extractor yields for it
    @Override
    public final boolean HgvQg(Object obj) {
        mgvgxGQNm superclass = (mgvgxGQNm) obj;
        // The target descriptor itself always returns true and contributes nothing to the set.
        if (superclass != this.target) {
            xgKNgmKmN resolvedMemberScope = superclass.HmQgxTg();
            if (resolvedMemberScope instanceof mvQQv) {
                this.collected.addAll((Collection) this.extractor.invoke(resolvedMemberScope));
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object gGNgKTxHN() {
        return kotlin.Unit.INSTANCE;
    }
}
