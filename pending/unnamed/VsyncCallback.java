package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.FlushReason;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.dorranix.live.library.ui.launch.activity.SplashActivity;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.library.ui.message.activity.BaseHomeMsgListActivityGoji;
import com.dorranix.live.ui.widget.micro.DiffuseViewLemon;
import com.dorranix.live.v2.business.ui.minepage.setting.aboutus.AboutUsActivityHami;
import com.zhpan.bannerview.BannerViewPager;

import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.feature.editmessage.EditMessageInputPanel;
import io.rong.imkit.feature.editmessage.EditMessageManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.thread.IAction;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Runs one of many actions chosen by opcode. The type that target must have depends on opcode, and
 * a mismatch fails with ClassCastException when run.
 */
public final class VsyncCallback implements Runnable {
    public final int opcode;
    public final Object target;

    public VsyncCallback(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }
    
    @Override
    public final void run() {
        // Opcodes with no case fall to default, which treats target as a Message.
        switch (this.opcode) {
			case 1:
			((EditHolder) this.target).refresh();
			break;
            case 4:
                FlushReason reason = (FlushReason) this.target;
                // Flushing is skipped once EventFlusher is recorded as crashing. Any throwable is
                // handed to CrashReporter instead of escaping the runnable.
                if (!CrashReporter.crashingObjects.contains(EventFlusher.class)) {
                    try {
                        EventFlusher.flush(reason);
                    } catch (Throwable e) {
                        CrashReporter.handleThrowable(e, EventFlusher.class);
                    }
                }
                break;
            case 5:
                Application application = (Application) this.target;
                // The flag keeps initialization to a single run even if this is posted more than
                // once.
                if (!RongImInitializer.initialized) {
                    RongImInitializer.initialize(application, true);
                    break;
                }
                break;
            case 6:
                ViewModelInitializer initializer = (ViewModelInitializer) this.target;
                // Every throwable from invoke() is discarded.
                try {
                    initializer.invoke();
                    break;
                } catch (Throwable ignored) {
                    break;
                }
            case 7:
                BannerViewPager.GvNgvgH((BannerViewPager) this.target);
                break;
			case 9:
				((IAction) this.target).action();
				break;
            case 12:
                ((CarouselLayoutManager) this.target).requestLayout();
                break;
            case 13:
                ClearIconDelegate iconDelegate = (ClearIconDelegate) this.target;
                iconDelegate.animateEndIconVisibility(true);
                break;
            case 14:
                EditHolder holder = (EditHolder) this.target;
                // Same guard as opcode 4: skipped once EditHolder is recorded as crashing, and
                // failures go to CrashReporter.
                if (!CrashReporter.crashingObjects.contains(EditHolder.class)) {
                    try {
                        holder.flush();
                    } catch (Throwable e) {
                        CrashReporter.handleThrowable(e, EditHolder.class);
                    }
                    
                }
                break;
			
			case 18:
				PendingAction.execute((PendingAction) this.target);
				break;
            case 20:
                CountrySelectDialogFragment fragment = (CountrySelectDialogFragment) this.target;
                ((RecyclerView) fragment.binding.recyclerView).scrollToPosition(fragment.adapter.selectedPosition);
                break;
            case 21:
                GisFlowController controller = (GisFlowController) this.target;
                // Cases 21 and 22 report the same unknown-credential error through the flow's
                // callback.
                controller.getCallback().onError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            case 22:
                CredentialManagerFlow flow = (CredentialManagerFlow) this.target;
                flow.getCallback().onError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                break;
            case 23:
                SignDialogFragment signDialog = (SignDialogFragment) this.target;
                try {
                    try {
                        Activity topActivity = ActivityTracker2.getTopActivity();
                        // The result dialog is shown only on a FragmentActivity that is neither
                        // finishing nor destroyed.
                        if (topActivity != null && (topActivity instanceof FragmentActivity) && !topActivity.isFinishing() && !topActivity.isDestroyed()) {
                            DaySignDialogFragment.newInstance((String) signDialog.viewModel.signResult.getValue(), signDialog.pendingAnimator, signDialog.signInfo, signDialog.fromTransition).show(((FragmentActivity) topActivity).getSupportFragmentManager(), "DaySignResult");
                        }
                    } catch (Exception e) {
                        // Exceptions are printed and swallowed. Other throwables still dismiss the
                        // sign dialog and are then rethrown.
                        e.printStackTrace();
                    }
                } catch (Throwable throwable) {
                    if (signDialog.getDialog() != null) {
                        signDialog.dismiss();
                    }
                    throw throwable;
                }
                // The sign dialog is dismissed whether or not the result dialog was shown.
                if (signDialog.getDialog() != null) {
                    signDialog.dismiss();
                }
                break;
            case 24:
                ArrayList items = (ArrayList) this.target;
                ListDispatcher.dispatch(4, items);
                break;
            case 25:
                ((DeferredUpdate) this.target).apply();
                break;
            case 26:
                ((DiffuseViewLemon) this.target).startDiffuse();
                break;
            case 27:
                TapState tapState = (TapState) this.target;
                // The popup state is read once and used both for the icon and for the stored flag.
                boolean isShowing = tapState.autoCompleteView.isPopupShowing();
                tapState.updateIcon(isShowing);
                tapState.popupShowing = isShowing;
                break;
            case 28:
                EditMessageInputPanel.GvNgvgH((EditMessageInputPanel) this.target);
                break;
			case 17:
                androidx.activity.GvNgvgH executor = (androidx.activity.GvNgvgH) this.target;
                // The stored runnable runs at most once, because it is cleared afterwards and
                // later runs find null.
                Runnable runnable = executor.TxgmvN;
                if (runnable != null) {
                    runnable.run();
                    executor.TxgmvN = null;
                    return;
                }
                break;
            case 19:
                ConversationListViewModel conversationListViewModel = (ConversationListViewModel) this.target;
                conversationListViewModel.HgvQg();
                break;
            case 15:
                CompleteInfoDialogActivityLychee completeInfoDialogActivityLychee = (CompleteInfoDialogActivityLychee) this.target;
                ((EditText) completeInfoDialogActivityLychee.binding.inputField).requestFocus();
                HappyBagBinding binding = completeInfoDialogActivityLychee.binding;
                binding.getClass();
                EditText editText = (EditText) binding.inputField;
                Object systemService = completeInfoDialogActivityLychee.getSystemService("input_method");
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
                AboutUsActivityHami aboutUsActivityHami = (AboutUsActivityHami) this.target;
                int classInit = AboutUsActivityHami.classInit;
                Context context = aboutUsActivityHami;
                Intent intent = new Intent(context, (Class<?>) SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(268468224);
                // The splash screen starts in a fresh cleared task, and then this process is
                // killed, restarting the app.
                context.startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case 11:
                ((BinderPhoneActivityViewLemon) this.target).finish();
                break;
            case 2:
                Activity activity = (Activity) this.target;
                // Finishing activities are left alone.
                if (!activity.isFinishing()) {
                    Handler mainHandler = ActivityRecreateHelper.mainHandler;
                    Method relaunchMethod = ActivityRecreateHelper.relaunchMethod;
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        break;
                    } else {
                        // Before API 28 the activity is relaunched through its activity thread;
                        // any failure falls back to a plain recreate().
                        if (!(Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) || relaunchMethod != null) {
                            if (!(ActivityRecreateHelper.stopMethodThreeParams == null && ActivityRecreateHelper.stopMethodTwoParams == null)) {
                                try {
                                    Object token = ActivityRecreateHelper.tokenField.get(activity);
                                    // A null token or activity thread also falls through to
                                    // recreate().
                                    if (token != null) {
                                        Object activityThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                        if (activityThread != null) {
                                            Application app = activity.getApplication();
                                            RecreationLifecycleCallbacks callbacks = new RecreationLifecycleCallbacks(activity);
                                            // Lifecycle callbacks are registered before the
                                            // relaunch so they observe it.
                                            app.registerActivityLifecycleCallbacks(callbacks);
                                            mainHandler.post(new DispatchRunnable3(callbacks, 2, token, false));
                                            boolean useRelaunch = false;
                                            if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                                                useRelaunch = true;
                                            }
                                            if (useRelaunch) {
                                                try {
                                                    // The argument list must match the nine-parameter
                                                    // relaunch signature looked up reflectively.
                                                    relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                                } finally {
                                                    // The follow-up dispatch with the app and callbacks
                                                    // is posted even if the relaunch throws.
                                                    mainHandler.post(new DispatchRunnable3(app, 3, callbacks, false));
                                                }
                                            } else {
                                                try {
                                                    activity.recreate();
                                                } finally {
                                                    mainHandler.post(new DispatchRunnable3(app, 3, callbacks, false));
                                                }
                                            }
                                            // Returning skips the fallback recreate() after a
                                            // successful reflective path.
                                            return;
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        activity.recreate();
                        break;
                    }
                }
                break;
            default:
                EditMessageManager._lambda$refreshUIMessage$4((Message) this.target);
                return;
        }
    }
}
