/*
 * Builds a fixed map once at class load from visibility singletons to integer ranks:
 * private-to-this and private map to 0, internal and protected to 1, public to 2. A wider
 * visibility therefore gets a larger number.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public abstract class TypeCodes {
    public static final Map codes;

    static {
        MapBuilder builder = new MapBuilder();
        PrivateToThisVisibility privateToThis = PrivateToThisVisibility.INSTANCE;
        Integer zero = Integer.valueOf(0);
        builder.put(privateToThis, zero);
        PrivateVisibility privateVisibility = PrivateVisibility.INSTANCE;
        builder.put(privateVisibility, zero);
        InternalVisibility internalVisibility = InternalVisibility.INSTANCE;
        Integer one = Integer.valueOf(1);
        builder.put(internalVisibility, one);
        ProtectedVisibility protectedVisibility = ProtectedVisibility.INSTANCE;
        builder.put(protectedVisibility, one);
        builder.put(PublicVisibility.INSTANCE, Integer.valueOf(2));
        codes = builder.build();
    }
}
