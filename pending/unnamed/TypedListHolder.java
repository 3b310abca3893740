/*
 * Holds a mutable ArrayList and reports one shared TypeDescriptor, built once from the class
 * registry when the class loads.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedListHolder implements Typed {

    public final ArrayList items;
    public static final TypeDescriptor TYPE = new TypeDescriptor(unnamed.ClassRegistry.factory.typeOf(TypedListHolder.class));

    public TypedListHolder(){
        this.items =new ArrayList();
    }

    @Override
    public TypeDescriptor getType() {
        return TYPE;
    }
}
