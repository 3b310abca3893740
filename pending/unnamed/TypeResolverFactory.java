/*
 * Builds a resolver from the stored kind: a FirstResolver for 0 and a BitmapCacheKey for any other
 * value, each given this factory.
 */
package unnamed;

public final class TypeResolverFactory extends BaseResolver2 {
    public final int kind;

    public TypeResolverFactory(int kind) {
        super(3);
        this.kind = kind;
    }

    public final ItemSource createResolver() {
        switch (kind) {
            case 0:
                return new FirstResolver(this);
            default:
                return new BitmapCacheKey(this);
        }
    }

}
