package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets value and encoded be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceKey {
    public String value();
    /**
     * True if this annotation's value is already encoded.
     */
    public boolean encoded() default false;
}
