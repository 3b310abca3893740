/*
 * Annotation kept at runtime, holding a string value and an encoding name that defaults to binary.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringEncoding {
    String encoding() default "binary";

    String value() default "";
}
