package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * Array annotation value. Represents {@code Object[]}
 */
public final class ArrayAnnotationValue extends ClassSourceBase {

    public final Object[] value;

    public ArrayAnnotationValue(Name classLoaderHolder, Object[] value) {
        super(classLoaderHolder);
        this.value = value;
    }

    /**
     * Returns one wrapper per element, in the same order. Each wrapper gets a null
     * Name, and nested arrays are wrapped recursively.
     */
    public final ArrayList wrapElements() {
        final ArrayList wrapped = new ArrayList<>(value.length);

        for (Object o : value) {
            // A null element throws NullPointerException here.
            Class<?> oClass = o.getClass();
            List primitiveClasses = ReflectClassUtil.primitiveClasses;
            // wrap each element by its runtime kind
            wrapped.add(Enum.class.isAssignableFrom(oClass) ? new EnumAnnotationValue(null, (Enum) o)
                    : o instanceof Annotation ? new NestedAnnotationValue(null, (Annotation) o)
                    : o instanceof Object[] ? new ArrayAnnotationValue(null, (Object[]) o)
                    : o instanceof Class ? new ClassAnnotationValue(null, (Class) o)
                    : new LiteralAnnotationValue(null, o));
        }

        return wrapped;
    }
}
