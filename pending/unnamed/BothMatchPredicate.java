/*
 * Casts both arguments to Matchable and returns Boolean true only when the first matches `first`
 * and the second matches `second` via ObjectsUtil.matches; the second check is skipped once the
 * first fails.
 */
package unnamed;

public final class BothMatchPredicate implements BinaryCallback {

    public final ReflectedFunction first;

    public final ReflectedFunction second;

    public BothMatchPredicate(ReflectedFunction reflectedFunction, ReflectedFunction reflectedFunction2) {
        this.first = reflectedFunction;
        this.second = reflectedFunction2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Matchable matchable = (Matchable) o;
        Matchable other = (Matchable) o2;
        return Boolean.valueOf(
                ObjectsUtil.matches(matchable, this.first) && ObjectsUtil.matches(other, this.second));
    }
}
