/*
 * Acts as a continuation with an empty coroutine context; resumeWith only records the result and
 * clears completion.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineResumer extends BaseScope implements ContinuationCallback {

   public TriFunction scope;
   public ContinuationCallback completion;
   public Object result;

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
      this.completion = null;
      this.result = result;
   }
}
