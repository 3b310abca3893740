package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's core registry and event hub. Cores (services) are created once from the
 * interface-to-class bindings in CoreClassRegistry and handed out by interface. Clients (screens,
 * views, other cores) register themselves; a named event sent for a client interface calls each
 * registered client's method of that name whose CoreClientAnnotation names the interface (or one
 * it extends or that extends it), or that the client has as an implementer of the interface. The
 * many method names are the callers' own names for the same few operations.
 */
public final class ServiceLocator {

    private static final Map<Class, Object> cores = new HashMap<>();
    private static final List<Object> clients = new CopyOnWriteArrayList<>();

    private ServiceLocator() {
    }

    // ---- cores ----

    /**
     * The one instance of the core bound to coreInterface, created on first use. An interface
     * with no binding of its own gets the core of a binding whose class implements it, so one core
     * serves all the names it implements. Null when nothing implements it.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> coreInterface) {
        Object core = cores.get(coreInterface);
        if (core != null) {
            return (T) core;
        }
        Class impl = (Class) CoreClassRegistry.registry.get(coreInterface);
        Class boundInterface = coreInterface;
        if (impl == null) {
            for (Object entry : CoreClassRegistry.registry.entrySet()) {
                Map.Entry binding = (Map.Entry) entry;
                if (coreInterface.isAssignableFrom((Class) binding.getValue())) {
                    boundInterface = (Class) binding.getKey();
                    impl = (Class) binding.getValue();
                    break;
                }
            }
        }
        if (impl == null) {
            return null;
        }
        core = cores.get(boundInterface);
        if (core == null) {
            try {
                core = impl.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create core " + impl.getName(), e);
            }
            cores.put(boundInterface, core);
        }
        cores.put(coreInterface, core);
        return (T) core;
    }

    public static <T> T get(Class<T> coreInterface) {
        return getService(coreInterface);
    }

    public static <T> T getCore(Class<T> coreInterface) {
        return getService(coreInterface);
    }

    public static <T> T getInstance(Class<T> coreInterface) {
        return getService(coreInterface);
    }

    public static <T> T resolve(Class<T> coreInterface) {
        return getService(coreInterface);
    }

    public static <T> T getClient(Class<T> coreInterface) {
        return getService(coreInterface);
    }

    // ---- clients ----

    /**
     * Adds a client once; adding it again does nothing.
     */
    public static void register(Object client) {
        if (client != null && !clients.contains(client)) {
            clients.add(client);
        }
    }

    public static void addClient(Object client) {
        register(client);
    }

    public static void attach(Object client) {
        register(client);
    }

    public static void inject(Object client) {
        register(client);
    }

    public static void unregister(Object client) {
        clients.remove(client);
    }

    public static void removeClient(Object client) {
        unregister(client);
    }

    public static void detach(Object client) {
        unregister(client);
    }

    // ---- events ----

    /**
     * Calls methodName with args on every registered client that takes events of clientClass:
     * its methods annotated with CoreClientAnnotation naming clientClass, or, for a client that
     * implements clientClass, its public method of that name. A method is chosen by name and
     * argument count. An exception thrown by a client is rethrown. Clients are screens: a call
     * from another thread (a background save) reaches them on the main thread.
     */
    public static void notifyClients(Class clientClass, String methodName, Object... args) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> notifyClients(clientClass, methodName, args));
            return;
        }
        Object[] callArgs = args == null ? new Object[]{null} : args;
        for (Object client : new ArrayList<>(clients)) {
            Method method = findMethod(client.getClass(), clientClass, methodName, callArgs.length,
                    clientClass.isInstance(client));
            if (method == null) {
                continue;
            }
            try {
                method.setAccessible(true);
                method.invoke(client, callArgs);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Method findMethod(Class type, Class clientClass, String name, int argCount, boolean implementer) {
        for (Class c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.getName().equals(name) || method.getParameterTypes().length != argCount) {
                    continue;
                }
                CoreClientAnnotation annotation = method.getAnnotation(CoreClientAnnotation.class);
                // An interface that only gives another a second name takes the other's events.
                if (annotation != null ? related(annotation.coreClientClass(), clientClass) : implementer) {
                    return method;
                }
            }
        }
        return null;
    }

    private static boolean related(Class annotated, Class clientClass) {
        return annotated.isAssignableFrom(clientClass) || clientClass.isAssignableFrom(annotated);
    }

    public static void dispatch(Class clientClass, String methodName, Object... args) {
        notifyClients(clientClass, methodName, args);
    }

    public static void dispatchEvent(Class clientClass, String methodName, Object... args) {
        notifyClients(clientClass, methodName, args);
    }

    public static void invoke(Class clientClass, String methodName, Object... args) {
        notifyClients(clientClass, methodName, args);
    }

    public static void call(Class clientClass, String methodName, Object... args) {
        notifyClients(clientClass, methodName, args);
    }

    public static void callMethod(Class clientClass, String methodName, Object... args) {
        notifyClients(clientClass, methodName, args);
    }

    public static void reportEvent(Class clientClass, String methodName, Object... args) {
        notifyClients(clientClass, methodName, args);
    }

    /**
     * An event with no arguments.
     */
    public static void checkMember(Class clientClass, String methodName) {
        notifyClients(clientClass, methodName, new Object[0]);
    }
}
