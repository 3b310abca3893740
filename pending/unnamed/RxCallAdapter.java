/*
 * Adapts an HttpCall into a reactive value chosen by the constructor flags. The call is wrapped in
 * SafeObservableWrapper and may be wrapped again in WrappedObservable. The result then becomes a
 * Flowable, DeferredSingle, ElementWrapper or Holder, or is returned as the observable itself.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Type;

public final class RxCallAdapter implements Converter2 {
    public final Type responseType;
    public final boolean isBlocking;
    public final boolean isAsync;
    public final boolean isFlowable;
    public final boolean isSingle;
    public final boolean isMaybe;
    public final boolean isResult;

    public RxCallAdapter(Type responseType, boolean isBlocking, boolean isAsync, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isResult) {
        this.responseType = responseType;
        this.isBlocking = isBlocking;
        this.isAsync = isAsync;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isResult = isResult;
    }

    @Override
    public final Type getJavaType() {
        return responseType;
    }

    @Override
    public final Object convert(HttpCall call) {
        CountdownObservable observable;
        SafeObservableWrapper callObservable = new SafeObservableWrapper(call, 0);
        // isBlocking is checked before isAsync, so with both set WrappedObservable gets mode 1;
        // with neither, the unwrapped observable is used.
        if (isBlocking) {
            observable = new WrappedObservable(callObservable, 1);
        } else if (isAsync) {
            observable = new WrappedObservable(callObservable, 0);
        } else {
            observable = callObservable;
        }
        // Flags are tested in a fixed order, so the first true one wins; LATEST backpressure keeps
        // only the newest item when the consumer lags.
        if (isFlowable) {
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }
        if (isSingle) {
            return new DeferredSingle(observable, 0);
        }
        if (isMaybe) {
            return new ElementWrapper(observable);
        }
        if (isResult) {
            return new Holder(observable);
        }
        return observable;
    }
}
