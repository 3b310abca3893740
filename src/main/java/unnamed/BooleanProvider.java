/*
 * Supplies a flag as a boxed Boolean, which allows a null result.
 */
package unnamed;

public interface BooleanProvider {
    Boolean provideFlag();
}
