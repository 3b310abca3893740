/*
 * Pairs a Name, handed to the ClassSourceBase constructor, with one object of any type exposed as
 * a public field.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class PayloadHolder extends ClassSourceBase {
    public final Object payload;

    /**
     * The payload is fixed at construction.
     */
    public PayloadHolder(Name classLoaderHolder, Object obj) {
        super(classLoaderHolder);
        this.payload = obj;
    }
}
