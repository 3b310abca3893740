package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder2 {
    public final CopyOnWriteArrayList listeners;
    public boolean enabled;
    public Object tag;
    public int code;
    public ActionCallable listener;

    /**
     * The listener runs even if the value did not change. A null listener is skipped.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        ActionCallable callable = this.listener;
        if (callable != null) {
            callable.invoke();
        }
    }

    public ListenerHolder2(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Starts disabled.
     */
    public ListenerHolder2(Object tag, int code) {
        this(false);
        this.code = code;
        this.tag = tag;
    }

    public ListenerHolder2(Object tag, int code, boolean enabled) {
        this(true);
        this.code = code;
        this.tag = tag;
    }
}
