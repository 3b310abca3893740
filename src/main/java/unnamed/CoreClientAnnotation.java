/*
 * Runtime-visible annotation that names the core client class linked to the annotated element.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 指定关联的 core client 类
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CoreClientAnnotation {
    Class coreClientClass();
}
