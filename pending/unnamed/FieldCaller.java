/*
 * Bound invoker that validates the arguments, then reads a reflected field from a fixed target
 * object and returns its value.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldCaller extends BaseFieldWrapper implements BoundInvoker {
    public final Object target;

    public FieldCaller(Field field, Object obj) {
        super(field, false);
        this.target = obj;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        validateArgs(args);
        return ((Field) this.field).get(this.target);
    }
}
