/*
 * Typed holder of a mutable list that starts with zero capacity and reports one shared type
 * descriptor for every instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListHolder implements Typed {

    public static final TypeDescriptor TYPE = new TypeDescriptor(ClassRegistry.INSTANCE.descriptorFor(ArrayListHolder.class));
    public final ArrayList items = new ArrayList<>(0);

    @Override
    public final TypeDescriptor getType() {
        return TYPE;
    }
}
