/*
 * Runtime annotation naming a route's method, optional path, and whether it carries a body.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRoute {
    String method();
    String path() default "";
    boolean hasBody() default false;
}
