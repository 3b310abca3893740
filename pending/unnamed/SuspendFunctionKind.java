/*
 * PrefixedKey subclass whose shared instance SUSPEND_FUNCTION pairs the coroutines package from
 * BuiltinPackages with the class name SuspendFunction.
 */
package unnamed;

public final class SuspendFunctionKind extends PrefixedKey {
   public static final SuspendFunctionKind SUSPEND_FUNCTION;

   public SuspendFunctionKind(PackageName packageName, String className) {
      super(packageName, className);
   }

   static {
      SuspendFunctionKind kind = new SuspendFunctionKind(BuiltinPackages.coroutinesPackage, "SuspendFunction");
      SUSPEND_FUNCTION = kind;
   }
}
