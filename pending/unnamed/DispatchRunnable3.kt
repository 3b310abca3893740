package unnamed

import androidx.lifecycle.MutableLiveData

import org.greenrobot.eventbus.EventBus

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Looper
import android.os.StrictMode
import android.os.SystemClock
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.loader.content.ModernAsyncTask.Status

import com.google.android.gms.common.api.GoogleApiActivity
import com.google.android.gms.internal.base.zao
import com.dorranix.live.core.im.custom.bean.TextAttachmentGoji
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyProgressActivityLongan
import com.dorranix.live.library.utils.BannerManager
import com.dorranix.live.ui.page.room.main.FishingWebViewActivityPear
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple

import java.lang.reflect.Method
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

import net.quantumnexus.sdk.QuantumNexusSDK

class DispatchRunnable3 : Runnable {

    val tag: Int
    val target: Any?

    var payload: Any?

    constructor(tag: Int, target: Any?, payload: Any?) : super() {
        this.tag = tag
        this.target = target
        this.payload = payload
    }


    /**
     * The boolean parameter does not affect the fields set here.
     */
    constructor(payload: Any?, tag: Int, target: Any?, flag: Boolean) : super() {
        this.tag = tag
        this.payload = payload
        this.target = target
    }




    override fun toString(): String {
        // Only tag 11 gets a custom description that includes its owner. Every other tag uses the
        // default.
        if (tag != 11) {
            return super.toString()
        }
        val helper = DatabaseHolder.toStringHelper(this)
        val owner = target as TaskOwner
        val n = BindingHolder(15)
        (helper.tertiary as BindingHolder).tertiary = n
        helper.tertiary = n
        n.value = owner
        return helper.toString()
    }

    // The tag selects which posted task runs; target and payload depend on it.
    override fun run() {
        val x = this.payload
        when (tag) {

            1 -> {
                val popup = x as OverflowPopupWindow
                val presenter = target as OverflowMenuPresenter
                val menu = presenter.menu
                if (menu != null) {
                    val callback = menu.callback
                    callback?.onMenuModeChange(menu)
                }
                val view: View? = presenter.menuView as View?
                if (view != null && view.windowToken != null) {
                    // When tryShow fails, the popup is shown directly if an anchor exists. The
                    // presenter keeps the popup only when one of these paths succeeded.
                    if (!popup.tryShow()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false)
                            presenter.overflowPopup = popup
                        }
                    } else {
                        presenter.overflowPopup = popup
                    }
                }
                // Cleared on every path so a later open request can post again.
                presenter.postedOpenRunnable = null
                return
            }
            2 -> {
                x as RecreationLifecycleCallbacks
                x.recreatingToken = target
                return
            }
            3 -> {
                x as Application
                x.unregisterActivityLifecycleCallbacks(target as RecreationLifecycleCallbacks)
                return
            }
            4 -> {
                val token = target
                try {
                    // The stop variant that takes a reason string is preferred. The older method
                    // is used only when the reason variant was not found.
                    val method: Method? = ActivityRecreationHelper.performStopWithReason
                    if (method != null) {
                        method.invoke(x, token, false, "AppCompat recreation")
                    } else {
                        ActivityRecreationHelper.performStop.invoke(x, token, false)
                    }
                } catch (e: RuntimeException) {
                    val message: String? = e.message
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Every other failure is logged and recreation continues.
                    if (e.javaClass == RuntimeException::class.java && message != null && message.startsWith("Unable to stop")) {
                        throw e
                    }
                } catch (th: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th)
                }
                return
            }

            5 -> {
                val computation = target as DiffComputation
                val differ = computation.differ as ListDiffer
                // Only the diff from the latest submission is applied. Results carrying an older
                // generation are dropped.
                if (differ.maxGeneration == computation.generation) {
                    val list = computation.newList as List<Any?>?
                    val outcome = x as DiffOutcome
                    val runnable = computation.commitCallback as Runnable?
                    val previousList = differ.readOnlyList
                    differ.currentList = list
                    // The read-only list is an unmodifiable view over the list just committed.
                    differ.readOnlyList = Collections.unmodifiableList(list)
                    outcome.dispatchUpdatesTo(differ.updateCallback)
                    differ.onCurrentListChanged(previousList, runnable)
                }
                return
            }
            7 -> {
                val listener = x as MultiTargetListener
                val typeface = target as Typeface
                val callback = listener.callback as TypefaceCallback?
                if (callback != null) {
                    callback.onTypefaceReady(typeface)
                }
                return
            }
            8 -> {
                val remaining = x as Ref.LongRef
                // One second is subtracted before display, so the first tick already shows one
                // second less than the stored value.
                val millis = remaining.element - 1000L
                remaining.element = millis
                val activity = target as CreateAgencyProgressActivityLongan
                val binding = activity.binding
                if (millis <= 0L) {
                    if (binding != null) {
                        binding.tvDays.setText("0")
                    }
                    activity.binding?.let { it.tvHours.setText("0") }
                    activity.binding?.let { it.tvMinutes.setText("0") }
                    activity.binding?.let { it.tvSeconds.setText("0") }
                } else {
                    // Splits the remaining time into day, hour, minute and second fields. For
                    // example, 90061000 ms gives 1 day, 01 h, 01 m and 01 s.
                    val days = millis / 86400000L
                    val hours = millis % 86400000L / 3600000L
                    val minutes = millis % 3600000L / 60000L
                    val seconds = millis % 60000L / 1000L
                    if (binding != null) {
                        binding.tvDays.setText(days.toString())
                    }
                    // Locale.US keeps the zero-padded digits ASCII whatever the device locale is.
                    activity.binding?.let { it.tvHours.setText(String.format(Locale.US, "%02d", hours)) }
                    activity.binding?.let { it.tvMinutes.setText(String.format(Locale.US, "%02d", minutes)) }
                    activity.binding?.let { it.tvSeconds.setText(String.format(Locale.US, "%02d", seconds)) }
                    // The task re-posts itself only while time remains. Once the value reaches
                    // zero or below, all fields show "0" and the countdown stops.
                    activity.handler.postDelayed(this, 1000L)
                }
                return
            }
            9 -> {
                val tracker = StartupTracker.getInstance()
                CharTables.ensureInitialized()
                // Marks the first draw as done, then detaches the draw listener and drops the
                // queued callbacks.
                tracker.firstDrawDone.set(true)
                (target as FirstDrawListener).state.done = true
                (target as FirstDrawListener).view.viewTreeObserver.removeOnDrawListener(x as FirstDrawListener)
                (target as FirstDrawListener).state.pendingCallbacks.clear()
                return
            }

            10 -> {
                // The script is not run once the activity reports it is destroyed.
                if (!(target as FishingWebViewActivityPear).destroyed) {
                    (x as WebView).loadUrl("javascript:XGUpdateCoin()")
                }
                return
            }

            11 -> {
                val owner = target as TaskOwner
                val future = x as ObservableFuture
                // Fast path: a failure held directly by the future is reported without calling
                // get.
                if (future is FailureAccessFuture) {
                    var failure: Throwable? = null
                    if (future is TrustedResultFuture) {
                        val value = future.value
                        if (value is com.google.common.util.concurrent.GvNgvgH) {
                            failure = value.GvNgvgH
                        }
                    }
                    if (failure != null) {
                        owner.onFailure(failure)
                        return
                    }
                }
                try {
                    // The future must already be done, so getDone does not block here. An
                    // ExecutionException is reported through its cause, not the wrapper.
                    Checks.checkState(future, "Future was expected to be done: %s", future.isDone())
                    CommonUtils.getDone(future)
                } catch (e2: ExecutionException) {
                    owner.onFailure(e2.cause)
                    return
                } catch (e3: RuntimeException) {
                    owner.onFailure(e3)
                    return
                } catch (e4: Error) {
                    owner.onFailure(e4)
                    return
                }
                // Reached only on success. Failures return early, before any state below changes.
                val measurement = owner.host as com.google.android.gms.measurement.internal.GgG
                measurement.GxNNHH()
                owner.release()
                measurement.TgNHgxQvG = false
                measurement.vGQNTG = 1
                val logger = (measurement.TmHQgTN as AppMeasurementContext).logger
                AppMeasurementContext.checkInitialized(logger)
                logger.verbose.log((owner.event as PendingEvent).triggerUri, "Successfully registered trigger URI")
                measurement.mgxgxGvGv()
                return
            }
            12 -> {
                // With the flag set, any network call on this worker thread kills the process.
                if ((target as ExecutorThreadFactory).preventNetworkOperations) {
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }
                try {
                    (x as Runnable).run()
                } catch (th2: Throwable) {
                    // Throwables from the task are swallowed. They are logged only when the tag is
                    // loggable at ERROR level (6).
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th2);
                    }
                }
                return
            }

            13 -> {
                // Starts as an inverted rectangle so the first line always widens it on both
                // sides.
                val rect = Rect(Int.MAX_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE)
                val textView = x as AppCompatTextView
                // Needs a laid-out view with at least one line, because the bottom edge is read
                // from line lineCount - 1.
                val layout: Layout = textView.layout
                var i = 0
                while (i < textView.lineCount) {
                    val left = layout.getLineLeft(i)
                    val right = layout.getLineRight(i)
                    if (left < rect.left.toFloat()) {
                        rect.left = left.toInt()
                    }
                    if (right > rect.right.toFloat()) {
                        rect.right = right.toInt()
                    }
                    i++
                }
                rect.top = layout.getLineTop(0)
                rect.bottom = layout.getLineBottom(textView.lineCount - 1)
                // With font padding on, top and bottom are pulled in to the glyph ascent and
                // descent, so the gradient spans the text rather than the padding.
                if (textView.includeFontPadding) {
                    val fontMetrics: Paint.FontMetrics = textView.paint.fontMetrics
                    rect.top = (rect.top.toFloat() + (fontMetrics.ascent - fontMetrics.top)).toInt()
                    rect.bottom = (rect.bottom.toFloat() - (fontMetrics.bottom - fontMetrics.descent)).toInt()
                }
                // The gradient runs at 80 degrees through the centre of the text bounds. Its
                // half-length is half the bounds' diagonal, and each endpoint is clamped into the
                // bounds. For a 200x100 box: half-diagonal is about 111.8, cos 80 about 0.174 and
                // sin 80 about 0.985. That gives a start of about (80.6, 0) after clamping and an
                // end of about (119.4, 100).
                val radians: Double = Math.toRadians(80.0)
                val sqrt: Double =
                    Math.sqrt(Math.pow((rect.bottom - rect.top).toDouble(), 2.0) + Math.pow(
                        (rect.right - rect.left).toDouble(),
                        2.0
                    )) / 2.0
                val centerX: Float = (rect.left + (rect.right - rect.left) / 2).toFloat()
                val centerY: Float = (rect.top + (rect.bottom - rect.top) / 2).toFloat()
                val max: Float = Math.max(
                    rect.left.toDouble(),
                    Math.min(rect.right.toDouble(), centerX - (sqrt * Math.cos(radians)))
                ).toFloat()
                val min: Float = Math.min(
                    rect.bottom.toDouble(),
                    Math.max(rect.top.toDouble(), centerY - (sqrt * Math.sin(radians)))
                ).toFloat()
                val max2: Float =
                    Math.max(rect.left.toDouble(), Math.min(rect.right.toDouble(), centerX + (sqrt * Math.cos(radians))))
                        .toFloat()
                val min2: Float =
                    Math.min(rect.bottom.toDouble(), Math.max(rect.top.toDouble(), centerY + (sqrt * Math.sin(radians))))
                        .toFloat()
                // CLAMP extends the first and last colours beyond the endpoints. The text is
                // invalidated so the new shader is drawn.
                textView.paint.setShader(LinearGradient(max, min, max2, min2, target as IntArray, null, Shader.TileMode.CLAMP))
                textView.invalidate()

                return
            }

            14 -> {
                (x as ContinuationWrapper).resumeOnDispatcher(target as ChainedDispatcher)
                return
            }

            15 -> {
                SupportUtils.intercepted(x as ContinuationCallback).resumeWith(
                    Result.failure(
                        target as Exception
                    )
                )
                return
            }
            16 -> {
                val limitedDispatcher = target as LimitedTaskDispatcher
                val taskDispatcher = limitedDispatcher.dispatcher
                var fairnessCounter = 0
                // Runs the first task from payload, then keeps pulling tasks from the limited
                // dispatcher on the same thread. A throwable from one task goes to the coroutine
                // exception handler, so a failing task never stops the tasks queued behind it.
                while (true) {
                    try {
                        (this.payload as Runnable).run()
                    } catch (th3: Throwable) {
                        DatabaseHolder.handleCoroutineException(EmptyCoroutineContext, th3)
                    }
                    // An empty queue ends the loop, which releases this worker.
                    val poll = limitedDispatcher.nextTask() ?: return
                    // The next task is stored in payload, so if this runnable is handed back to
                    // the dispatcher it resumes with that task rather than the one already run.
                    this.payload = poll
                    // After 16 tasks, hand this worker back to the dispatcher when it asks for it
                    if (++fairnessCounter >= 16 && taskDispatcher.needsDispatch(limitedDispatcher)) {
                        taskDispatcher.dispatchTask(limitedDispatcher, this)
                        return
                    }
                }
            }
            17 -> {
                val loadTask = target as LoadTask
                val result = x
                // A cancelled task that is still the loader's cancelling task clears itself and
                // starts any pending task.
                val cancelled = loadTask.cancelled.get()
                val loader = loadTask.loader
                if (cancelled) {
                    if (loader.cancellingTask === loadTask) {
                        SystemClock.uptimeMillis()
                        loader.cancellingTask = null
                        loader.executePendingTask()
                    }
                } else if ((loader.task === loadTask)) {
                    // A result is delivered only by the loader's current task, and only if the
                    // loader is not abandoned. The delivery method depends on whether this runs on
                    // the main looper.
                    if (!loader.abandoned) {
                        SystemClock.uptimeMillis()
                        loader.task = null
                        val listener: MutableLiveData? = loader.listener
                        if (listener != null) {
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                listener.value = result
                            } else {
                                listener.postValue(result)
                            }
                        }
                    }
                } else if (loader.cancellingTask === loadTask) {
                    SystemClock.uptimeMillis()
                    loader.cancellingTask = null
                    loader.executePendingTask()
                }
                // Every path, delivered or not, ends with the task marked FINISHED.
                loadTask.status = Status.FINISHED
                return
            }
            18 -> {
                val attachment = x as TextAttachmentGoji
                (target as BannerManager).queueOrShowBanner(attachment, 1)
                return
            }

            19 -> {
                (x as PendingContinuation).resumeUndispatched(target as TimestampHolder, Unit)
                return
            }
            20 -> {
                (x as CallbackDispatcher6).accept(target)
                return
            }

            21 -> {
                (target as ContinuationWrapper).resumeOnExecutor(x as ExecutorDispatcher)
                return
            }
            22 -> {
                val roomMainActivity = x as RoomMainActivityApple
                val stagingContinuation = roomMainActivity.pendingContinuation
                // Cancels only when the staged continuation is still this task's target. The field
                // is cleared before cancel, so the same continuation is not cancelled twice.
                if (stagingContinuation === target as ContinuationWrapper) {
                    roomMainActivity.pendingContinuation = null
                    roomMainActivity.cancelFrameCommit()
                    roomMainActivity.snapshotPending = false
                    if (stagingContinuation != null) {
                        stagingContinuation.cancel(null)
                    }
                }
                return
            }

            23 -> {
                val observer = x as CompletionObserver
                try {
                    (target as Runnable).run()
                } finally {
                    // onComplete runs even if the task throws, and the exception still propagates.
                    observer.onComplete()
                }
                return
            }

            24 -> {
                val item: QueuedItem = x as QueuedItem
                // The item is flagged removed before it leaves the queue, so holders of the item
                // can see the removal.
                item.removed = true
                (target as ItemQueue).queue.remove(x as QueuedItem)
                return
            }

            25 -> {
                try {
                    val currentActivity: Activity? = x as Activity?
                    val window: Window? = currentActivity?.getWindow()
                    if (window != null) {
                        // target holds the soft input mode. Any exception here is ignored.
                        window.setSoftInputMode((target as Int))
                    }
                } catch (ignored: Exception) { /* 吞掉异常，不影响主流程 */
                }
                return
            }

            26 -> {
                val progressText = x as String
                try {
                    // A progress string that cannot be parsed is only logged, and nothing is
                    // forwarded.
                    val progress: Float = progressText.toFloat()
                    QuantumNexusSDK.a((target as GameJsBridge).api, progress)
                } catch (ignored: NumberFormatException) {
                    ViewFinder.warn("loadProgress 无法解析为 float: " + progressText);
                }
                return
            }

            27 -> {
                val eventMessage: EventMessage = x as EventMessage
                val tracker = target as ServiceConnectionTracker
                val connectionClient: ConnectionClient = tracker.client as ConnectionClient
                val connection: ApiConnection? =
                    (tracker.manager as ApiClientManager).clients.get(tracker.apiKey as ConnectionKey) as ApiConnection?
                if (connection != null) {
                    // A failed event is passed to the connection. On success, sign-in clients get
                    // the remote service only once an account accessor is known.
                    if (eventMessage.isSuccess()) {
                        tracker.connected = true
                        if (connectionClient.requiresSignIn()) {
                            if (tracker.connected) {
                                val accessor = tracker.accountAccessor as AccountProvider?
                                if (accessor != null) {
                                    connectionClient.getRemoteService(accessor, tracker.scopes as Set<Nothing>?)
                                }
                            }
                        } else {
                            try {
                                connectionClient.getRemoteService(
                                    null,
                                    connectionClient.getScopesForConnectionlessNonSignIn()
                                )
                            } catch (e5: SecurityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e5)
                                connectionClient.disconnect("Failed to get service from broker.")
                                connection.onConnectionFailed(EventMessage(10), null)
                                return
                            }
                        }
                    } else {
                        connection.onConnectionFailed(eventMessage, null)
                    }
                }
                return
            }

            28 -> {
                val listenerSlot: ListenerSlot = x as ListenerSlot
                val listenerCallback: ListenerCallback = target as ListenerCallback
                val listener: Any? = listenerSlot.listener
                // A missing listener is reported as a failed notification. A RuntimeException from
                // the listener is reported the same way, then rethrown.
                if (listener == null) {
                    listenerCallback.onNotifyListenerFailed()
                } else {
                    try {
                        listenerCallback.notifyListener(listener)
                        return
                    } catch (e6: RuntimeException) {
                        listenerCallback.onNotifyListenerFailed()
                        throw e6
                    }
                }
                return
            }

            else -> {
                val coordinator = target as RequestHolder2
                val response = x as SignInResponse
                val responseResult = response.getConnectionResult()
                if (responseResult.isSuccess()) {
                    val accountResult = response.getResolveAccountResult()
                    NullGuard.checkNotNull(accountResult)
                    val accountStatus = accountResult.getConnectionResult()
                    // A successful sign-in with a failed account resolve reports that failure,
                    // disconnects and returns early.
                    if (!accountStatus.isSuccess()) {
                        Log.wtf(
                            "SignInCoordinator",
                            "Sign-in succeeded with resolve account failure: " + accountStatus,
                            Exception())
                        coordinator.callbacks.reportFailure(accountStatus)
                        coordinator.signInClient.disconnect()
                        return
                    }
                    val callbacks = coordinator.callbacks
                    val accessor = accountResult.getAccountAccessor()
                    val scopes = coordinator.scopes
                    // Accessor and scopes are stored even when not yet connected. The remote
                    // service is requested only if already connected.
                    if (accessor != null && scopes != null) {
                        callbacks.accountAccessor = accessor
                        callbacks.scopes = scopes
                        if (callbacks.connected) {
                            (callbacks.client as ConnectionClient).getRemoteService(accessor, scopes)
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", Exception())
                        callbacks.reportFailure(EventMessage(4))
                    }
                } else {
                    coordinator.callbacks.reportFailure(responseResult)
                }
                // The sign-in client is disconnected on every path that does not return early.
                coordinator.signInClient.disconnect()
            }
        }
    }
}
