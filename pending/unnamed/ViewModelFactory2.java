/*
 * Builds view models by reflection: create runs the class's no-argument constructor and casts the
 * result to BaseViewModel3, and getInstance returns the shared factory from the companion.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory2 implements Factory {
    static ViewModelFactory2 sInstance;
    public static final ViewModelCompanion Companion = new ViewModelCompanion();
    public static final ComponentKey VIEW_MODEL_KEY = ComponentManager.KEY;

    public static final ViewModelFactory2 getInstance() {
        Companion.getClass();
        return ViewModelCompanion.provide();
    }

    @Override // unnamed.Factory
    public BaseViewModel3 create(Class cls) {
        // A null class fails here with NullPointerException.
        cls.getClass();
        try {
            // Declared constructors include non-public ones, but a private one still fails at
            // newInstance with IllegalAccessException because it is not made accessible.
            Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
            Object objNewInstance = declaredConstructor.newInstance(new Object[0]);
            objNewInstance.getClass();
            // A class that is not a BaseViewModel3 gets past construction and fails here with
            // ClassCastException, which none of the catches below handle.
            return (BaseViewModel3) objNewInstance;
        } catch (InstantiationException e) {
            // The logged message is the same one the wrapping RuntimeException carries.
            Logger2.error(MiscUtils.concatClass(cls, "Cannot create an instance of "), e);
            throw new RuntimeException(MiscUtils.concatClass(cls, "Cannot create an instance of "), e);
        } catch (NoSuchMethodException e2) {
            Logger2.error(MiscUtils.concatClass(cls, "Cannot create an instance of "), e2);
            throw new RuntimeException(MiscUtils.concatClass(cls, "Cannot create an instance of "), e2);
        } catch (IllegalAccessException e3) {
            Logger2.error(MiscUtils.concatClass(cls, "Cannot create an instance of "), e3);
            throw new RuntimeException(MiscUtils.concatClass(cls, "Cannot create an instance of "), e3);
        } catch (InvocationTargetException e4) {
            // Passed on unchanged without declaring it
            throw sneakyThrow(e4);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception leaves without a throws clause;
        // callers write throw only to satisfy the compiler.
        throw (T) thrown;
    }
}
