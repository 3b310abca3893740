/*
 * Holds the shared UNIT rule, named "Unit" and backed by LookupName.DEFAULT.
 */
package unnamed;

public final class UnitType extends MustReturnRule {
    public static final UnitType UNIT = new UnitType("Unit", LookupName.DEFAULT);

    public UnitType(String asString, ItemFunction overriddenType) {
        super(asString, overriddenType);
    }
}
