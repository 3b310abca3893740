/*
 * Runnable that defers one of two activity calls, chosen by kind. Kind 3 shows MainActivityApple's
 * update dialog with the CheckUpdateBeanSeed and the flag. Any other kind asks a
 * RoomMainActivityApple to exit, passing the flag and an ActionCallable. The four-argument
 * constructor accepts any kind with untyped objects, so the target and argument must match the
 * types the chosen branch casts to, or run throws ClassCastException. The three-argument
 * constructor fixes kind 4, the room exit case.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorranix.live.core.user.bean.CheckUpdateBeanSeed;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import io.rong.imkit.feature.editmessage.EditMessageInputPanel;

import java.util.Iterator;

public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        boolean z = this.flag;
        Object obj2 = this.target;
        switch (i) {
            case 3:
                ((MainActivityApple) obj2).showUpdateDialog((CheckUpdateBeanSeed) obj, z);
                return;
            default:
                RoomMainActivityApple roomMainActivity = (RoomMainActivityApple) obj2;
                ActionCallable callable = (ActionCallable) obj;
                int i5 = RoomMainActivityApple.DEFAULT_INDEX;
                roomMainActivity.requestExit(z, callable);
                return;
        }
    }

    public DispatchTask3(RoomMainActivityApple activity, boolean z, ActionCallable callable) {
        this.kind = 4;
        this.target = activity;
        this.flag = z;
        this.argument = callable;
    }

    public DispatchTask3(Object obj, int i, Object obj2, boolean z) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.flag = z;
    }
}
