package unnamed;

import android.app.Application;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.ui.widget.micro.DiffuseViewLemon;

/**
 * Small runnables under one name, told apart by kind. 5: RongImInitializer's retry, which runs its
 * init again for the application in target. 6: runs the EnteryLazyFactory task in target. 15:
 * CompleteInfoDialogActivityLychee a second after it opens: the nickname field takes the keyboard.
 * 26: DiffuseViewLemon's auto-stop, posted by each start(): the ripples stop.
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
            case 15: {
                AgencyViewBinding binding = ((CompleteInfoDialogActivityLychee) target).binding;
                // Nothing once the page is gone (its binding is released in onDestroy).
                if (binding != null) {
                    KeyboardUtils.showSoftInput((EditText) binding.etNickname);
                }
                return;
            }
            case 26:
                ((DiffuseViewLemon) target).stop();
                return;
            default:
                ((EnteryLazyFactory) target).invoke();
        }
    }
}
