/*
 * Final field wrapper that hands a reflected Field and read-only flag to BaseFieldWrapper.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectFieldWrapper extends BaseFieldWrapper implements BoundCaller
{
    public ReflectFieldWrapper( Field field, boolean onlyForRead )
    {
        super( field, onlyForRead );
    }
}
