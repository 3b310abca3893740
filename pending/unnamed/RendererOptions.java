/*
 * Declares the settings a renderer configuration takes: output format, excluded names and
 * annotation classes, parameter-name policy, annotation filter mode, and several no-argument
 * switches such as debug, verbose and type expansions. getModifiers is its only getter.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public interface RendererOptions {

    void setDebugMode();

    void setRenderingFormat(RenderingFormat format);

    Set getModifiers();

    void setExcludedNames(Set names);

    void setExcludedTypeAnnotationClasses(LinkedHashSet classes);

    void setIncludeAnnotations();

    void setWithoutSuperTypes();

    void setParameterNameRenderingPolicy(ParameterNameRenderingPolicy policy);

    void setStartFromSpecial();
    void setVerbose();
    void setReceiverAfterName();
    void setAnnotationFilter(NameRenderingMode mode);
    void setRenderTypeExpansions();
}
