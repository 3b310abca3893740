/*
 * Picks a process-wide helper once, using the BackgroundExecutorFactory subclass on a Dalvik VM
 * and this base class elsewhere. Its constructor makes the private MethodHandles.Lookup(Class,
 * int) constructor accessible through reflection. The base class supplies no executor.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

public class LookupHelper {
    public static final LookupHelper instance = "Dalvik".equals(System.getProperty("java.vm.name")) ? new BackgroundExecutorFactory() : new LookupHelper();
    public final Constructor lookupConstructor;

    public LookupHelper() {
        Constructor<MethodHandles.Lookup> constructor = null;
        try {
            Class[] clsArr = new Class[2];
            clsArr[0] = Class.class;
            Class cls = Integer.TYPE;
            clsArr[1] = cls;
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(clsArr);
            constructor.setAccessible(true);
        } catch (NoClassDefFoundError e) {
        } catch (NoSuchMethodException unused) {
        }
        this.lookupConstructor = constructor;
    }

    public Executor getExecutor() {
        return null;
    }
}
