package unnamed;

/**
 * Property access that can also write, through the setter or directly.
 */
public interface PropertyAccessor extends PropertyAccessor2, SetterHolder {

    /**
     * Gets the setter of this property.
     */
    PropertySetter getSetter();

    /**
     * Sets a property value on the provided entity.
     */
    void set(Object entity, Object value);
}
