/*
 * Annotation kept at runtime that carries sticky, thread mode and priority settings. By default it
 * is not sticky, uses POSTING and has priority 0.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscriber {
    boolean sticky() default false;

    ThreadMode threadMode() default ThreadMode.POSTING;

    int priority() default 0;
}
