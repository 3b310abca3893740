/*
 * Bundles one target object with an integer opcode as a Runnable. run casts the target to the type
 * that opcode expects and performs a single action on it. These actions include refreshing a
 * holder, one-time IM initialization, showing a sign result dialog, focusing an input with the
 * soft keyboard, finishing an activity, or restarting the app. The caller must pair each opcode
 * with a target of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.library.ui.launch.activity.SplashActivity;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.library.ui.message.activity.BaseHomeMsgListActivityGoji;
import com.dorranix.live.ui.widget.micro.DiffuseViewLemon;
import com.dorranix.live.v2.business.ui.minepage.setting.aboutus.AboutUsActivityHami;

import io.rong.imlib.model.Message;
import io.rong.imlib.thread.IAction;

import java.util.ArrayList;

public final class VsyncCallback implements Runnable {
    /**
     * Selects the switch case in run; note the constructor takes it second, after the target.
     */
    public final int opcode;
    /**
     * Held as Object and cast per opcode inside run.
     */
    public final Object target;

    public VsyncCallback(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }
    
    @Override
    public final void run() {
        // Opcodes with no case do nothing.
        switch (this.opcode) {
			case 1:
			((EditHolder) this.target).refresh();
			break;
            case 5:
                Application application = (Application) this.target;
                // Checking the initialized flag makes repeated runs skip a second init call.
                if (!RongImInitializer.initialized) {
                    RongImInitializer.init(application, true);
                    break;
                }
                break;
            case 6:
                ViewModelInitializer initializer = (ViewModelInitializer) this.target;
                // Any Throwable from invoke, Errors included, is swallowed, so this case returns
                // normally.
                try {
                    initializer.invoke();
                    break;
                } catch (Throwable ignored) {
                    break;
                }
			case 9:
				((IAction) this.target).action();
				break;
			case 18:
				PendingAction.execute((PendingAction) this.target);
				break;
            case 20:
                // Scrolls the fragment's list so that the adapter's selected position comes into
                // view.
                CountrySelectDialogFragment fragment = (CountrySelectDialogFragment) this.target;
                ((RecyclerView) fragment.binding.recyclerView).scrollToPosition(fragment.adapter.selectedPosition);
                break;
            case 23:
                SignDialogFragment signDialog = (SignDialogFragment) this.target;
                try {
                    try {
                        // The result dialog goes on whichever activity is on top, and only when
                        // that activity is a FragmentActivity that is neither finishing nor
                        // destroyed; otherwise nothing is shown.
                        Activity topActivity = ActivityTracker2.getTopActivity();
                        if (topActivity != null && (topActivity instanceof FragmentActivity) && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                            DaySignDialogFragment.newInstance((String) signDialog.viewModel.signResult.getValue(), signDialog.pendingAnimator, signDialog.signInfo, signDialog.fromTransition).show(((FragmentActivity) topActivity).getSupportFragmentManager(), "DaySignResult");
                        }
                    } catch (Exception e) {
                        // Exceptions from building or showing the result dialog are only printed,
                        // so the sign dialog still gets dismissed below.
                        e.printStackTrace();
                    }
                } catch (Throwable throwable) {
                    // The outer handler dismisses the sign dialog even when a non-Exception
                    // Throwable escapes, then rethrows it.
                    if (signDialog.getDialog() != null) {
                        signDialog.dismiss();
                    }
                    throw throwable;
                }
                // On the normal path the sign dialog is dismissed after the result dialog has been
                // shown; the getDialog check skips dismiss when no dialog exists.
                if (signDialog.getDialog() != null) {
                    signDialog.dismiss();
                }
                break;
            case 24:
                ArrayList items = (ArrayList) this.target;
                // Hands the list on together with the fixed code 4.
                ListDispatcher.dispatch(4, items);
                break;
            case 25:
                ((DeferredUpdate) this.target).apply();
                break;
            case 26:
                ((DiffuseViewLemon) this.target).startDiffuse();
                break;
            case 15:
                CompleteInfoDialogActivityLychee completeInfoDialogActivity = (CompleteInfoDialogActivityLychee) this.target;
                ((EditText) completeInfoDialogActivity.binding.inputField).requestFocus();
                // The keyboard is requested only after focus has moved to the input field, so it
                // targets that field.
                HappyBagBinding binding = completeInfoDialogActivity.binding;
                binding.getClass();
                EditText editText = (EditText) binding.inputField;
                // "input_method" is the system service name that yields an InputMethodManager.
                Object systemService = completeInfoDialogActivity.getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(editText, 1);
                break;
            case 16:
                ((ComponentActivity) this.target).invalidateMenu();
                break;
            case 8:
                ((BaseHomeMsgListActivityGoji) this.target).finish();
                break;
            case 10:
                ((BillActivityApple) this.target).finish();
                break;
            case 0:
                AboutUsActivityHami aboutUsActivity = (AboutUsActivityHami) this.target;
                int classInit = AboutUsActivityHami.classInit;
                Context context = aboutUsActivity;
                // Starts the splash screen in a fresh task, then kills the current process, so the
                // app comes back up from the splash screen.
                Intent intent = new Intent(context, (Class<?>) SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(268468224);
                context.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case 11:
                ((BinderPhoneActivityViewLemon) this.target).finish();
                break;
        }
    }
}
