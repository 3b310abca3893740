/*
 * Posts listener callbacks onto a given looper's thread through a HandlerExecutor, keeping the
 * listener and an identity key built from it and a tag.
 */
package unnamed;

import android.os.Looper;

public final class ListenerHolder {
	
	public final HandlerExecutor handler;
	public volatile Object listener;
	public volatile IdentityKey listenerHolder;
	
	public ListenerHolder(Looper looper, Object listener, String tag) {
		this.handler = new HandlerExecutor(looper);
		Preconditions.checkNotNull(listener, "Listener must not be null");
		this.listener = listener;
		Preconditions.checkNotEmpty(tag);
		this.listenerHolder = new IdentityKey(listener, tag);
	}
	
	public final void notifyListener(ListenerCallback callback) {
		// The dispatch runs later on the looper thread, not on the caller's thread.
		DispatchRunnable3 task = new DispatchRunnable3(this, 28, callback, false);
		this.handler.execute(task);
	}
}
