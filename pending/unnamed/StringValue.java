/*
 * Constant holding a string: its type resolves to the session's string type, and toString wraps
 * the value in double quotes, so abc prints as "abc".
 */
package unnamed;

public final class StringValue extends AbstractErrorType {
    public StringValue(Object value) {
        super(value);
    }
    
    @Override
    public final SimpleType resolveType(DescriptorResolver resolver) {
        resolver.getClass();
        return resolver.getSession().getStringType();
    }
    
    @Override
    public final String toString() {
        return CommonHelper.appendAndBuild(new StringBuilder("\""), (String) value, '"');
    }
}
