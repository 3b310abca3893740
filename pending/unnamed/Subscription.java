package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves two separate roles, depending on which constructor was used. The no-argument form
 * prepares a list, a map, a class cache and a reusable key builder for putIfMoreSpecific. The
 * EventBus form binds a connection client and an event key to a bus. Its onResult3 posts each
 * result to the bus handler, and dispatchToTarget then routes the message to the call context
 * stored for that key.
 */
public final class Subscription implements ExecutableOperation5 {
    public final Object target;
    public final Object key;
    public Object methodCache;
    public Object keyBuilder;
    public boolean cancelled;
    public Object owner;

    public Subscription() {
        target = new ArrayList();
        key = new HashMap();
        methodCache = new HashMap();
        keyBuilder = new StringBuilder(128);
    }

    public Subscription(EventBus eventBus, ConnectionClient connectionClient, EventKey eventKey) {
        owner = eventBus;
        methodCache = null;
        keyBuilder = null;
        cancelled = false;
        target = connectionClient;
        key = eventKey;
    }

    // Records the declaring class per "method>paramType" key; a less specific class does not replace a subclass.
    public boolean putIfMoreSpecific(Method method, Class<?> type) {
        // Only works on an instance built with the no-argument constructor, because the other
        // constructor leaves keyBuilder and methodCache null. The single builder is cleared and
        // reused on every call.
        StringBuilder builder = (StringBuilder) this.keyBuilder;
        builder.setLength(0);
        builder.append(method.getName());
        builder.append('>').append(type.getName());
        String sb = builder.toString();
        Class<?> declaringClass = method.getDeclaringClass();
        HashMap hashMap = (HashMap) this.methodCache;
        Class<?> cls = (Class<?>)hashMap.put(sb, declaringClass);
        // For example, if the key was first stored for subclass B and its superclass A comes next,
        // B.isAssignableFrom(A) is false. B is then put back and the method returns false.
        if (cls == null || cls.isAssignableFrom(declaringClass)) {
            return true;
        }
        hashMap.put(sb, cls);
        return false;
    }

    public void dispatchToTarget(EventMessage eventMessage) {
        EventBus eventBus = (EventBus)this.owner;
        // The call context is looked up on every dispatch, so a message for a key that has no
        // context on the bus is silently dropped.
        ClientCallContext clientCallContext = (ClientCallContext)eventBus.callContexts.get((EventKey)this.key);
        if (clientCallContext != null) {
            clientCallContext.dispatch(eventMessage);
        }
    }

    @Override
    public void onResult3(EventMessage eventMessage) {
        ((EventBus)this.owner).handler.post(new DispatchRunnable3(27, this, eventMessage));
    }
}
