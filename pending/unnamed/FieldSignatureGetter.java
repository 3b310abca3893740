/*
 * Builds a getter-style signature for a reflected field: JvmAbi's getter name for the field's
 * name, then empty parentheses, then the descriptor of the field's type.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSignatureGetter extends NumberFormatter {
    public final Field field;

    public FieldSignatureGetter( Field field) {
        this.field = field;
    }

    @Override
    public final String getSignature() {
        Field field2 = this.field;
        String string2 = field2.getName();
        String getter = JvmAbi.getterName(string2);
        Class<?> type = field2.getType();
        return getter + "()" + TypeSignatureMapper.mapToDescriptor(type);
    }
}
