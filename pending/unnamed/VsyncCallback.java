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
import com.dorranix.live.library.ui.me.setting.activity.BindPhoneNumberActivityMango;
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
            case 3:
                // Runs one animation frame for every registered callback.
                AnimationFrameHub hub = (AnimationFrameHub) ((AnimationFrameHub) this.target).dispatcher.handler;
                // Two clock reads are kept apart. frameTime drives the spring step and
                // lastFrameTime, and currentTime is only compared with delayed start times.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList list = hub.callbacks;
                long currentTime = SystemClock.uptimeMillis();
                // Size is read on every pass. Finished callbacks are set to null instead of
                // removed, so indices stay valid and slots can be null.
                for (int i = 0; i < list.size(); i++) {
                    AnimationCallback animationCallback = (AnimationCallback) list.get(i);
                    if (animationCallback != null) {
                        Lock2 startTimes = hub.delayedStartTimes;
                        Long startTime = (Long) startTimes.get(animationCallback);
                        if (startTime != null) {
                            // A callback waits until its delayed start time has passed. After that
                            // its entry is dropped, so the check runs only once.
                            if (startTime >= currentTime) {
                                continue;
                            } else {
                               startTimes.remove(animationCallback);
                            }
                        }
                        long lastFrameTime = animationCallback.lastFrameTime;
                        // Zero lastFrameTime marks the first frame. That frame only records the
                        // time and pushes the current value, with no spring step.
                        if (lastFrameTime == 0) {
                            animationCallback.lastFrameTime = frameTime;
                            animationCallback.setPropertyValue(animationCallback.value);
                        } else {
                            animationCallback.lastFrameTime = frameTime;
                            float scale = AnimationCallback.getFrameHub().durationScale;
                            // The elapsed time is divided by the duration scale. For example, 16
                            // ms at scale 0.5 gives 32 ms. A scale of zero uses Integer.MAX_VALUE
                            // instead of dividing by zero.
                            long deltaTime = scale == 0.0f ? Integer.MAX_VALUE : (long) ((frameTime - lastFrameTime) / scale);
                            boolean finished = animationCallback.endRequested;
                            float pendingPosition = animationCallback.pendingPosition;
                            if (!finished) {
                                SpringSolver spring = animationCallback.spring;
                                float value = animationCallback.value;
                                float velocity = animationCallback.velocity;
                                // Float.MAX_VALUE is the sentinel for "no pending target".
                                if (pendingPosition != Float.MAX_VALUE) {
                                    // Advance half a step, apply the pending target, then advance the rest.
                                    long halfDelta = deltaTime / 2;
                                    SpringState halfState = spring.updateValues(value, velocity, halfDelta);
                                    SpringSolver pendingSpring = animationCallback.spring;
                                    pendingSpring.finalPosition = (double) animationCallback.pendingPosition;
                                    animationCallback.pendingPosition = Float.MAX_VALUE;
                                    SpringState fullState = pendingSpring.updateValues(halfState.value, halfState.velocity, halfDelta);
                                    animationCallback.value = fullState.value;
                                    animationCallback.velocity = fullState.velocity;
                                } else {
                                    SpringState state = spring.updateValues(value, velocity, deltaTime);
                                    animationCallback.value = state.value;
                                    animationCallback.velocity = state.velocity;
                                }
                                float current = animationCallback.value;
                                // These clamp the value into the finite float range before the
                                // settle test.
                                float max = Math.max(current, -3.4028235E38f);
                                animationCallback.value = max;
                                float upperBound = Float.MAX_VALUE;
                                float clamped = Math.min(max, upperBound);
                                animationCallback.value = clamped;
                                float currentVelocity = animationCallback.velocity;
                                SpringSolver thresholdSpring = animationCallback.spring;
                                thresholdSpring.getClass();
                                // The animation settles only when both velocity and distance to
                                // the final position are under their thresholds. It then snaps to
                                // the final position with zero velocity.
                                if (Math.abs(currentVelocity) < thresholdSpring.velocityThreshold) {
                                    if (Math.abs(clamped - ((float) thresholdSpring.finalPosition)) < thresholdSpring.valueThreshold) {
                                        animationCallback.value = (float) animationCallback.spring.finalPosition;
                                        animationCallback.velocity = 0.0f;
                                        finished = true;
                                    }
                                }
                            } else {
                                // When an end was requested, any pending target is applied first,
                                // so the snap lands on the newest target.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    SpringSolver endSpring = animationCallback.spring;
                                    endSpring.finalPosition = (double) pendingPosition;
                                    animationCallback.pendingPosition = Float.MAX_VALUE;
                                }
                                animationCallback.value = (float) animationCallback.spring.finalPosition;
                                animationCallback.velocity = 0.0f;
                                finished = true;
                            }
                            animationCallback.value = Math.min(animationCallback.value, Float.MAX_VALUE);
                            animationCallback.value = Math.max(animationCallback.value, -3.4028235E38f);
                            animationCallback.setPropertyValue(animationCallback.value);
                            // A finished callback is stopped and removed from the delayed map. Its
                            // slot is nulled and the list marked dirty, and compaction waits until
                            // the loop ends.
                            if (finished) {
                                ArrayList endListeners = animationCallback.endListeners;
                                animationCallback.running = false;
                                AnimationFrameHub ownerHub = AnimationCallback.getFrameHub();
                                ownerHub.delayedStartTimes.remove(animationCallback);
                                ArrayList hubCallbacks = ownerHub.callbacks;
                                int indexOf = hubCallbacks.indexOf(animationCallback);
                                if (indexOf >= 0) {
                                    hubCallbacks.set(indexOf, null);
                                    ownerHub.listDirty = true;
                                }
                                // Resetting to zero makes the next start take the first-frame
                                // path.
                                animationCallback.lastFrameTime = 0L;
                                animationCallback.startValueSet = false;
                                for (int i2 = 0; i2 < endListeners.size(); i2++) {
                                    if (endListeners.get(i2) != null) {
                                        endListeners.get(i2).getClass();
                                        CrashReportContinuation.throwClassCast();
                                        return;
                                    }
                                }
                                // Walking backwards keeps later indices valid while null listeners
                                // are removed.
                                for (int index = endListeners.size() - 1; index >= 0; index--) {
                                    if (endListeners.get(index) == null) {
                                        endListeners.remove(index);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction runs only after the loop, so no index shifts during iteration.
                if (hub.listDirty) {
                    for (int index = list.size() - 1; index >= 0; index--) {
                        if (list.get(index) == null) {
                            list.remove(index);
                        }
                    }
                    // On API 33 and later the scale listener is unregistered once no callbacks
                    // remain.
                    if (list.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        hub.scaleListener.unregister();
                    }
                    hub.listDirty = false;
                }
                // The next frame is requested only while callbacks remain, so an empty list ends
                // the frame loop.
                if (list.size() > 0) {
                    AsyncConfig frameProvider = hub.frameProvider;
                    VsyncCallback frameRunnable = hub.frameRunnable;
                    ((Choreographer) frameProvider.choreographer).postFrameCallback(new FrameDispatch(0, frameRunnable));
                }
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
                ((BindPhoneNumberActivityMango) this.target).finish();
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
