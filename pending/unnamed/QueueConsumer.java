/*
 * Consumer that, on each call while the shared cancelled flag is clear, takes the next string from
 * a shared queue and starts a new named thread running a ConcurrentWorker for it. The consumer and
 * its workers share the flag, the queue, a pending counter, a thread counter, an error reference
 * and a latch. When the queue is empty, the call decrements the pending counter instead. If that
 * leaves the counter at zero without cancellation, the latch is counted down. The argument passed
 * to accept is ignored.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class QueueConsumer implements Consumer {
    public final AtomicBoolean cancelled;
    public final ConcurrentLinkedQueue queue;
    public final AtomicInteger pendingCount;
    public final CountDownLatch latch;
    public final AtomicInteger threadCounter;
    public final ConfigFetchTask config;
    public final String configName;
    public final AtomicReference error;
    public QueueConsumer(AtomicBoolean atomicBoolean, ConcurrentLinkedQueue nonEmptyListBuilder, AtomicInteger atomicInteger, CountDownLatch countDownLatch, AtomicInteger atomicInteger2, ConfigFetchTask configFetchTask, String str, AtomicReference atomicReference) {
        this.cancelled = atomicBoolean;
        this.queue = nonEmptyListBuilder;
        this.pendingCount = atomicInteger;
        this.latch = countDownLatch;
        this.threadCounter = atomicInteger2;
        this.config = configFetchTask;
        this.configName = str;
        this.error = atomicReference;
    }
    @Override
    public final void accept(Object obj) {
        AtomicBoolean atomicBoolean = this.cancelled;
        // Once cancelled, a call does nothing at all, not even the pending-counter decrement.
        if (!atomicBoolean.get()) {
            ConcurrentLinkedQueue nonEmptyListBuilder = this.queue;
            // poll never blocks; it returns null as soon as the queue is empty.
            String str = (String) nonEmptyListBuilder.poll();
            CountDownLatch countDownLatch = this.latch;
            AtomicInteger atomicInteger = this.pendingCount;
            if (str != null) {
                // incrementAndGet gives each started thread its own number, which appears in both
                // the worker and the thread name.
                int incrementAndGet = this.threadCounter.incrementAndGet();
                String str2 = this.configName;
                // The thread name is built from the "qn-" prefix, the config name, "-config-", the
                // thread number, and the polled entry with each ':' replaced by '_'.
                new Thread(new ConcurrentWorker(atomicBoolean, this.config, incrementAndGet, str, str2, atomicInteger, nonEmptyListBuilder, this.error, countDownLatch), StringUtils2.builder("qn-", str2, "-config-", incrementAndGet, "-").append(str.replace(':', '_')).toString()).start();
                return;
            }
            // With the queue exhausted, this caller's pending slot is released; the latch fires
            // only when the counter then reads zero and the flag is still clear.
            atomicInteger.decrementAndGet();
            if (!atomicBoolean.get() && atomicInteger.get() == 0) {
                countDownLatch.countDown();
            }
        }
    }
}
