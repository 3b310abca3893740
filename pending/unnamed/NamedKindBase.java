/*
 * Holds a fixed name and kind code for a NamedType, with the two name lookups shared by
 * subclasses.
 */
package unnamed;

public abstract class NamedKindBase
    implements NamedType
{
    public final int kind;
    public final String name;

    public NamedKindBase(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String getName() {
        // Every kind falls to the default branch, so the stored name is always returned.
        switch (kind) {
            default:
                return name;
        }
    }

    @Override
    public final String getDisplayName(kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH provider) {
        // Both branches make the same call, so the kind never changes the result.
        switch (kind) {
            case 0:
            {
                return AppHelper.nameIfInaccessible(this, provider);
            }
            default:
            {
                return AppHelper.nameIfInaccessible(this, provider);
            }
        }
    }

}
