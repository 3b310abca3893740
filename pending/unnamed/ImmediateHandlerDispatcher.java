/*
 * Dispatches coroutine blocks either through the shared chainedDispatcher from
 * MainDispatcherHolder.main or through the local TaskQueue held in dispatchState. HmQgxTg says a
 * dispatch is needed when the chained dispatcher says so, or when the queue is enabled and not
 * paused. vGQNTG either offers the block to the queue and drains it, or wraps it in a DispatchTask
 * and forwards it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;


import kotlinx.coroutines.Dispatchers;
public final class ImmediateHandlerDispatcher extends mGgHQxQx {
   public final TaskQueue dispatchState = new TaskQueue();

   @Override
   public boolean HmQgxTg(CoroutineContext context) {
      kotlinx.coroutines.CoroutineDispatcher defaultKind = Dispatchers.getDefault();
      ChainedDispatcher immediate = MainDispatcherHolder.main.chainedDispatcher;
      boolean needed;
      if (immediate.HmQgxTg(context)) {
         needed = true;
      } else {
         TaskQueue taskQueue = this.dispatchState;
         // For example, paused=false and enabled=true gives true; paused=true or enabled=false
         // gives false.
         needed = !(taskQueue.paused || !taskQueue.enabled);
      }

      return needed;
   }

   @Override
   public void vGQNTG(CoroutineContext context, Runnable block) {
      TaskQueue taskQueue = this.dispatchState;
      kotlinx.coroutines.CoroutineDispatcher defaultKind = Dispatchers.getDefault();
      ChainedDispatcher immediate = MainDispatcherHolder.main.chainedDispatcher;
      // Queue locally only while the queue can take work; otherwise hand off to the main dispatcher
      if (!immediate.HmQgxTg(context) && !taskQueue.paused && taskQueue.enabled) {
         if (taskQueue.queue.offer(block)) {
            taskQueue.drain();
         } else {
            RongLogWriter.throwIllegalState("cannot enqueue any more runnables");
         }
      } else {
         // The wrapped task keeps a reference to the same queue it bypassed.
         immediate.vGQNTG(context, new DispatchTask(2, taskQueue, block));
      }
   }
}
