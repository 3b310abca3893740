/*
 * Resolves type names to Class objects through the class loader of a given class, and packs a
 * method's name, declaring class, parameter types and return type into a KotlinHeader. parseMethod
 * calls loadClass for each colon-separated name. buildMethodRequest wraps the resulting header in
 * a TaskDispatcher. createInvoker or createInvokerWithArg then pair that dispatcher with a
 * receiver, a target and an argument array in a ResourceCoordinator.
 */
package unnamed;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 *
 * Internal class used to perform reflection things. Type names are resolved
 * with the class loader of the class it is initialized with.
 *
 */

public final class ReflectionHelper {

    public static final Object[] NO_ARGS = new Object[0];
    /**
     * Maps the nine primitive keywords, void included, to their Class objects so loadClass can
     * resolve them without a loader, since Class.forName does not accept names such as int.
     */
    public static final Hashtable primitiveTypes = new Hashtable();

    /**
     * Filled on the first failed lookup and returned for every later one.
     */
    public static Class cachedClassNotFound;

    static {
        primitiveTypes.put("void", Void.TYPE);
        primitiveTypes.put("boolean", Boolean.TYPE);
        primitiveTypes.put("byte", Byte.TYPE);
        primitiveTypes.put("char", Character.TYPE);
        primitiveTypes.put("short", Short.TYPE);
        primitiveTypes.put("int", Integer.TYPE);
        primitiveTypes.put("long", Long.TYPE);
        primitiveTypes.put("float", Float.TYPE);
        primitiveTypes.put("double", Double.TYPE);
    }

    public final ClassLoader loader;

    public ReflectionHelper(String prefix, Class clazz) {
        // A class loaded by the bootstrap loader yields null here, which sends loadClass to the
        // single-argument Class.forName.
        this.loader = clazz.getClassLoader();
    }

    public final TaskDispatcher buildMethodRequest(KotlinHeader kotlinHeader) {
        TaskDispatcher dispatcher = new TaskDispatcher(22, false);
        dispatcher.target = kotlinHeader;
        return dispatcher;
    }



    public final KotlinHeader parseMethod(String name, String declaringTypeName, String paramTypeList, String paramNameList, String returnTypeName) {
        // Parses the literal as hexadecimal, giving 1.
        int version = Integer.parseInt("1", 16);
        Class declaringClass = loadClass(this.loader, declaringTypeName);
        // StringTokenizer skips empty tokens, so int::java.lang.String yields two types, [int,
        // String], and an empty list yields a zero-length array.
        StringTokenizer typeTokenizer = new StringTokenizer(paramTypeList, ":");
        Class[] paramTypes = new Class[typeTokenizer.countTokens()];
        for (int i = 0; i < paramTypes.length; i++) {
            paramTypes[i] = loadClass(this.loader, typeTokenizer.nextToken());
        }
        StringTokenizer nameTokenizer = new StringTokenizer(paramNameList, ":");
        String[] paramNames = new String[nameTokenizer.countTokens()];
        for (int i2 = 0; i2 < paramNames.length; i2++) {
            paramNames[i2] = nameTokenizer.nextToken();
        }
        StringTokenizer exceptionTokenizer = new StringTokenizer("", ":");
        Class[] exceptionTypes = new Class[exceptionTokenizer.countTokens()];
        for (int i3 = 0; i3 < exceptionTypes.length; i3++) {
            exceptionTypes[i3] = loadClass(this.loader, exceptionTokenizer.nextToken());
        }
        KotlinHeader kotlinHeader = new KotlinHeader();
        kotlinHeader.version = version;
        kotlinHeader.name = name;
        kotlinHeader.declaringClass = declaringClass;
        kotlinHeader.paramTypes = paramTypes;
        // The return type goes through the same lookup, so void maps to Void.TYPE and * maps to
        // null.
        kotlinHeader.returnType = loadClass(this.loader, returnTypeName);
        return kotlinHeader;
    }

    public static Class loadClass(ClassLoader classLoader, String className) {
        // The name * stands for an unspecified type and resolves to null before any lookup.
        if (className.equals("*")) {
            return null;
        }
        Class cls = (Class) primitiveTypes.get(className);
        if (cls != null) {
            return cls;
        }
        try {
            if (classLoader == null) {
                return Class.forName(className);
            }
            // With initialize set to false, the class's static initializers do not run on lookup.
            return Class.forName(className, false, classLoader);
        } catch (ClassNotFoundException e) {
            // unknown types resolve to ClassNotFoundException.class
            if (cachedClassNotFound == null) {
                try {
                    cachedClassNotFound = ClassNotFoundException.class;
                } catch (NoClassDefFoundError error) {
                    throw new NoClassDefFoundError(error.getMessage());
                }
            }
            return cachedClassNotFound;
        }
    }

    public static ResourceCoordinator createInvoker(TaskDispatcher dispatcher, Object thisObject, Object target){
        // Every no-argument invoker shares the single NO_ARGS array.
        return new ResourceCoordinator(16, dispatcher, thisObject, target, NO_ARGS);
    }

    public static ResourceCoordinator createInvokerWithArg(TaskDispatcher dispatcher, Object thisObject, Object target, Object arg) {
        return new ResourceCoordinator(16, dispatcher, thisObject, target, new Object[]{arg});
    }
}
