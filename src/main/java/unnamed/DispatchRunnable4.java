package unnamed;

import android.app.Application;

/**
 * Small runnables under one name, told apart by kind. 5: RongImInitializer's retry, which runs its
 * init again for the application in target. 6: runs the EnteryLazyFactory task in target.
 */
public final class DispatchRunnable4 implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable4(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                RongImInitializer.init((Application) target, false);
                return;
            default:
                ((EnteryLazyFactory) target).invoke();
        }
    }
}
