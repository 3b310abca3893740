/*
 * Subscribes an observer in one of two ways, chosen by kind. Kind 0 clones a source and gives the
 * observer a disposable over the copy. It then fetches one value synchronously, emits it and
 * completes, checking disposal before each signal. Any other kind subscribes the observer, wrapped
 * in an ObserverWrapper, to the source.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.CompositeException;

public final class SafeObservableWrapper extends CountdownObservable {
	public final int kind;
	public final Object source;

	public SafeObservableWrapper(Object source, int i) {
		this.kind = i;
		this.source = source;
	}

	@Override // CountdownObservable
	public final void subscribeActual(ResultObserver observer) {
		int i = kind;
		Object source = this.source;
		// kind 0 emits the single value of a cloned source, any other kind relays the wrapped source
		switch (i) {
			case 0:
				SourceCopy copy = ((CloneableSource) source).clone();
				observer.onSubscribe(new CopyDisposable(copy));
				boolean completed = false;
				try {
					CloneableSource clonedSource = (CloneableSource) copy;
					ResponseWrapper value = clonedSource.getValue();
					if (!clonedSource.isDisposed()) {
						observer.onNext(value);
					}
					if (!clonedSource.isDisposed()) {
						// Set before onComplete, so an exception thrown from onComplete is
						// reported globally instead of reaching onError after completion.
						completed = true;
						observer.onComplete();
					}
					return;
				} catch (Throwable th) {
					Exceptions.throwIfFatal(th);
					if (completed) {
						Preconditions.reportError(th);
						return;
					} else if (((CloneableSource) copy).isDisposed()) {
						return;
					} else {
						try {
							observer.onError(th);
							return;
						} catch (Throwable th2) {
							Exceptions.throwIfFatal(th2);
							Preconditions.reportError(new CompositeException(th, th2));
							return;
						}
					}
				}
			default:
				((SourceObservable) source).subscribe(new ObserverWrapper(observer));
				return;
		}
	}
}
