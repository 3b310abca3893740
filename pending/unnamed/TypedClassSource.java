/*
 * Class source carrying a Name for the base class plus a Java Class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class TypedClassSource extends ClassSourceBase {
   public final Class clazz;

   public TypedClassSource(Name holder, Class clazz) {
      super(holder);
      this.clazz = clazz;
   }
}
