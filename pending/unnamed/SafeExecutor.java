/*
 * executeSafely hands a Runnable to an Executor and logs any RuntimeException from execute at
 * SEVERE, with the command and executor, instead of passing it to the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SafeExecutor {
    public static final Logger logger = Logger.getLogger(SafeExecutor.class.getName());
    public PendingTask listener;
    public boolean running;

    public static void executeSafely(Runnable command, Executor executor) {
        try {
            executor.execute(command);
        } catch (RuntimeException e) {
            Level level = Level.SEVERE;
            String valueOf = String.valueOf(command);
            String valueOf2 = String.valueOf(executor);
            // 57 is the combined length of the two fixed phrases appended below.
            StringBuilder sb = new StringBuilder(valueOf.length() + 57 + valueOf2.length());
            sb.append("RuntimeException while executing runnable ");
            sb.append(valueOf);
            sb.append(" with executor ");
            sb.append(valueOf2);
            logger.log(level, sb.toString(), e);
        }
    }
}
