/*
 * Describes one reflected parameter by its owning type, annotation array, optional name and vararg
 * flag. Annotation queries go to AnnotationLookup over the stored array. toString renders the
 * class name followed by "vararg name: owner".
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class AnnotatedParameter extends ReflectElementBase implements AnnotatedSource {
   public final ReflectType owner;
   public final Annotation[] annotations;
   public final String name;
   public final boolean isVararg;

   public AnnotatedParameter(ReflectType owner, Annotation[] annotations, String name, boolean isVararg) {
      super();
      // getClass() throws NullPointerException at once when annotations is null; owner and name
      // are not checked and may be null.
      annotations.getClass();
      this.owner = owner;
      this.annotations = annotations;
      this.name = name;
      this.isVararg = isVararg;
   }

   @Override
   public final FoundAnnotation getAnnotation(FieldPath fqName) {
      // Same early null check on the queried name, before the lookup runs.
      fqName.getClass();
      return AnnotationLookup.findAnnotation(this.annotations, fqName);
   }

   @Override
   public final Collection getAnnotations() {
      return AnnotationLookup.wrapAnnotations(this.annotations);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append(AnnotatedParameter.class.getName()).append(": ");
      String prefix;
      if (this.isVararg) {
         prefix = "vararg ";
      } else {
         prefix = "";
      }

      String name = this.name;
      // A null name is appended as the text "null" and is not passed to ParameterName.identifier.
      return builder.append(prefix).append(name != null ? ParameterName.identifier(name) : null).append(": ").append(this.owner).toString();
   }
}
