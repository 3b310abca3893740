/*
 * Base coroutine dispatcher that is also its own context element, registered under
 * MultiModeHelper.modeOne. get and minusKey answer both for that key and for any CoroutineKey that
 * is this element's key or whose topKey is. Subclasses must supply dispatch. dispatchYield and
 * vvKKNmvT build on it: the first falls back to dispatch, and the second wraps this dispatcher in
 * a LimitedDispatcher once SupportUtils.checkParallelism has been run on the requested count.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineDispatcher extends AbstractContextElement implements KeyedObject {
    public static final CoroutineKey TxgmvN = new CoroutineKey(MultiModeHelper.modeOne, new ValueConsumer(13));

    public CoroutineDispatcher() {
        super(MultiModeHelper.modeOne);
    }

    @Override
    public final KeyedObject get(ContextKey contextKey) {
        // A CoroutineKey is resolved by running its factory on this element. A key that does not
        // match, or a factory that returns null, both end in the final return null.
        if (contextKey instanceof CoroutineKey) {
            CoroutineKey keyedObject = (CoroutineKey) contextKey;
            if (this.key != keyedObject && keyedObject.topKey != this.key) {
                return null;
            }
            KeyedObject keyedObject2 = (KeyedObject) keyedObject.factory.invoke(this);
            if (keyedObject2 != null) {
                return keyedObject2;
            }
        } else if (MultiModeHelper.modeOne == contextKey) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        if (contextKey instanceof CoroutineKey) {
            CoroutineKey keyedObject = (CoroutineKey) contextKey;
            if (this.key != keyedObject && keyedObject.topKey != this.key) {
                return this;
            }
            // Mirrors get: the context becomes empty only when the key matches and its factory
            // accepts this element. Otherwise the dispatcher is returned unchanged.
            if ((KeyedObject) keyedObject.factory.invoke(this) != null) {
                return EmptyCoroutineContext.INSTANCE;
            }
        } else if (MultiModeHelper.modeOne == contextKey) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + AppHelper.identityHashHex(this);
    }

    public abstract void dispatch(CoroutineContext coroutineContext, Runnable runnable);

    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        dispatch(coroutineContext, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext coroutineContext2) {
        // A dispatcher that is also an AbstractFlagHolder reports that no dispatch is needed;
        // every other dispatcher reports that one is.
        return !(this instanceof AbstractFlagHolder);
    }

    public CoroutineDispatcher vvKKNmvT(int i) {
        SupportUtils.checkParallelism(i);
        return new LimitedDispatcher(this, i);
    }
}
