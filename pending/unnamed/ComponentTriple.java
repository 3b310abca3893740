/*
 * Holds one ComponentSource and two KQHTxNgmG values; calling getClass() on the latter two makes a
 * null argument throw NullPointerException before any field is set.
 */
package unnamed;

public final class ComponentTriple {

    public final ComponentSource value;
    public final KQHTxNgmG itemTypes;
    public final KQHTxNgmG returnTypes;

    public ComponentTriple(ComponentSource value, KQHTxNgmG itemTypes, KQHTxNgmG returnTypes) {
        itemTypes.getClass();
        returnTypes.getClass();
        this.value = value;
        this.itemTypes = itemTypes;
        this.returnTypes = returnTypes;
    }

}
