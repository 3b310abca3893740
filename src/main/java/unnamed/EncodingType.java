/*
 * Runtime-visible annotation naming an encoding, which defaults to binary.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingType {

    String encoding() default "binary";
}
