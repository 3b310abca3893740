/*
 * Creates threads that all share one fixed name and the daemon flag given at construction; with no
 * counter, every thread from this factory gets the same name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class NamedThreadFactory4 implements ThreadFactory {
   public final String threadName;
   public final boolean daemon;

   public NamedThreadFactory4(String threadName, boolean daemon) {
      this.threadName = threadName;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // Makes sure Util is initialized before the thread is created.
      byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
      Thread result = new Thread(runnable, this.threadName);
      result.setDaemon(this.daemon);
      return result;
   }
}
