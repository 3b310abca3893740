/*
 * Abstract base whose subclasses each supply a SchedulerWorker through createWorker.
 */
package unnamed;

public abstract class RxSchedulerBase {

    static {
        // 读取系统属性中的调度漂移容差，结果未被使用
        Long.getLong("rx.scheduler.drift-tolerance", 15L).longValue();
    }

    public abstract SchedulerWorker createWorker();
}
