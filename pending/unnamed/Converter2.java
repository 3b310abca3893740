package unnamed;

import java.lang.reflect.Type;

/**
 * Value converter.
 */
public interface Converter2 {

    /**
     * Maps the given value to a Java value.
     *
     * @param value
     *            the value to convert.
     * @return corresponding Java value.
     */
    Object convert(ValueSource value);

    /**
     * Returns the Java type for this converter.
     *
     * @return the Java type represented by this converter.
     */
    Type getJavaType();
}
