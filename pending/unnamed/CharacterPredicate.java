/*
 * Casts each input to Character and passes it to the abstract matches test.
 */
package unnamed;

public abstract class CharacterPredicate extends PredicateBase {

    @Override
    public final boolean apply(Object input) {
        return matches((Character) input);
    }

}
