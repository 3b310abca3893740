/*
 * Callable whose work is chosen by the selector given at construction. Selectors 0 and 1 run the
 * same steps: they call QmvQg and then QxgNm on an EventContext's service, and return the result.
 * Any other selector asks an ExecutorReloadingLoader's delegate to reload and blocks on the
 * returned future.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {

    public final int selector;

    /**
     * The argument order differs from the field roles: obj becomes third (the receiver), obj2
     * becomes first and obj3 becomes second.
     */
    public DispatchCallable(Object obj, int i, Object obj2, Object obj3) {
        this.selector = i;
        this.first = obj2;
        this.second = obj3;
        this.third = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        int leading = this.selector;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object receiver = this.third;
        switch (leading) {
            case 0:
                EventContext eventContext = (EventContext) receiver;
                eventContext.service.QmvQg();
                // second is cast to the Bundle and first to the CallContext.
                return eventContext.service.QxgNm((Bundle) secondValue, (CallContext) firstValue);
            case 1:
                EventContext eventContext2 = (EventContext) receiver;
                eventContext2.service.QmvQg();
                return eventContext2.service.QxgNm((Bundle) secondValue, (CallContext) firstValue);
            default:
                // get() blocks the calling thread until the reload finishes, and any exception it
                // throws propagates out of call.
                return ((ExecutorReloadingLoader) receiver).delegate.reload(firstValue, secondValue).get();
        }
    }

    public final Object first;
    public final Object second;
    public final Object third;

}
