package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.fragment.app.GxQxmxv
import androidx.fragment.app.gNxTgQmGx
import androidx.fragment.app.FragmentManager
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.FlushReason
import com.dorranix.live.core.auth.AuthCoreImpl
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.tencent.qgame.animplayer.AnimView
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred tasks, selected by [type],
 * on the [target] object with the given [argument].
 */
class TaskRunnable2(
   val type: Int,
   val target: Any?,
   val argument: Any?
) : Runnable {

   /**
    * Secondary constructor that always selects branch 16, which persists the throwable as a
    * non-fatal event for this report context.
    */
   constructor(reportContext: ReportContext, throwable: Throwable) : this(16, reportContext, throwable)

   /**
    * The helper argument is not stored; only the view and rect are kept, and branch 28 reads them.
    */
   constructor(helper: TransitionBoundsHelper, view: View, rect: Rect) : this(28, view, rect)

   public override fun run() {
      // Each branch casts target and argument to the types it expects, so a mismatched pair for a
      // type throws ClassCastException here rather than at construction.
      when (type) {
         0 -> {
            val callback: UserInfoCallback = target as UserInfoCallback
            val result: ServiceResultOrange = argument as ServiceResultOrange
            callback.holder.requestTime.updateUserInfo(result.data as UserInfoSeed)
         }
         1 -> {
            val decoderConfig: DecoderConfig2 = target as DecoderConfig2
            val source: VideoSource = argument as VideoSource
            decoderConfig.attachSource(source)
         }
         2 -> {
            val animView: AnimView = target as AnimView
            val context: Context = argument as Context
            animView.removeAllViews()
            val scaleHelper: ScaleTypeHelper = animView.xNHggmKGT
            val textureView = AnimTextureView(context, null, 0)
            // A missing player is reported as an uninitialized property instead of creating a
            // texture view with no player.
            val player: DecoderConfig2 = animView.TmHQgTN
               ?: throw UninitializedPropertyAccessException("player")
            textureView.setPlayer(player)
            textureView.setOpaque(false)
            textureView.setSurfaceTextureListener(animView)
            textureView.setLayoutParams(scaleHelper.layoutParamsFor(textureView))
            animView.QGgGxNmNG = textureView
            animView.addView(textureView)
            // The flag is cleared before posting, so one set of the flag yields at most one
            // deferred layout-params update.
            if (animView.xxKmvx) {
               animView.xxKmvx = false
               val currentView: AnimTextureView? = animView.QGgGxNmNG
               if (currentView != null) {
                  val params = scaleHelper.layoutParamsFor(currentView)
                  // Posted to the view so the params are applied after the view has been added,
                  // not during this run.
                  currentView.post(LayoutParamsTask(currentView, params, 0))
               }
            }
         }
         3 -> {
            val accessTokenAppId: AccessTokenAppIdPair = target as AccessTokenAppIdPair
            val appEvent: AppEvent = argument as AppEvent
            if (!ExceptionGuard.disabledClasses.contains(AppEventsBuffer::class.java)) {
               try {
                  val store: EventStore = AppEventsBuffer.sessionStore
                  // Adding to the shared store happens under its lock, so concurrent runs of this
                  // branch do not interleave on the same session batch.
                  synchronized(store) {
                     val events: SessionEventBatch? = store.getOrCreateSession(accessTokenAppId)
                     if (events != null) {
                        events.addEvent(appEvent)
                     }
                  }

                  val flushBehavior: FlushBehavior = FallbackProvider.flushBehavior()
                  // An immediate flush happens once more than 100 events are stored, e.g. at the
                  // 101st, unless flushing is explicit only; otherwise a flush is scheduled 15
                  // seconds out.
                  if (flushBehavior != FlushBehavior.EXPLICIT_ONLY && AppEventsBuffer.sessionStore.countEvents() > 100) {
                     AppEventsBuffer.flush(FlushReason.EVENT_THRESHOLD)
                  } else if (AppEventsBuffer.flushFuture == null) {
                     AppEventsBuffer.flushFuture = AppEventsBuffer.scheduler.schedule(AppEventsBuffer.flushRunnable, 15L, TimeUnit.SECONDS)
                  }
               } catch (e: Throwable) {
                  // Failures are reported against AppEventsBuffer instead of being thrown to the
                  // caller.
                  ExceptionGuard.report(e, AppEventsBuffer::class.java)
               }
            }
         }
         4 -> {
            val accessTokenAppId: AccessTokenAppIdPair = target as AccessTokenAppIdPair
            val events: SessionEventBatch = argument as SessionEventBatch
            if (!ExceptionGuard.disabledClasses.contains(AppEventsBuffer::class.java)) {
               try {
                  ListUtils.addToSession(accessTokenAppId, events)
               } catch (e: Throwable) {
                  ExceptionGuard.report(e, AppEventsBuffer::class.java)
               }
            }
         }
         5 -> {
            val context: Context = target as Context
            val sender: BundleEventSender = argument as BundleEventSender
            val bundle: Bundle = Bundle()
            val kitClassNames: Array<String> = arrayOf(
               "com.facebook.core.Core",
               "com.facebook.login.Login",
               "com.facebook.share.Share",
               "com.facebook.places.Places",
               "com.facebook.messenger.Messenger",
               "com.facebook.applinks.AppLinks",
               "com.facebook.marketing.Marketing",
               "com.facebook.gamingservices.GamingServices",
               "com.facebook.all.All",
               "com.android.billingclient.api.BillingClient",
               "com.android.vending.billing.IInAppBillingService"
            )
            // Must stay parallel to kitClassNames: the key at index i is written for the class at
            // index i.
            val kitKeys: Array<String> = arrayOf(
               "core_lib_included",
               "login_lib_included",
               "share_lib_included",
               "places_lib_included",
               "messenger_lib_included",
               "applinks_lib_included",
               "marketing_lib_included",
               "gamingservices_lib_included",
               "all_lib_included",
               "billing_client_lib_included",
               "billing_service_lib_included"
            )
            var index: Int = 0
            val count: Int = kitClassNames.size

            var kitsBitmask: Int = 0
            // Bit i is set when class i loads. With only the first two classes present the mask is
            // 0b11 = 3. Reordering either array changes the mask and forces a resend.
            while (index < count) {
               val className: String = kitClassNames[index]
               val kitKey: String = kitKeys[index]

               try {
                  Class.forName(className)
                  bundle.putInt(kitKey, 1)
                  kitsBitmask = kitsBitmask or (1 shl index)
               } catch (e: ClassNotFoundException) {
                  // Kit is not bundled with the app.
               }

               ++index
            }

            val preferences: SharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
            // The bundle is sent only when the mask differs from the stored one; the default of 0
            // means an app with none of these classes never sends it.
            if (preferences.getInt("kitsBitmask", 0) != kitsBitmask) {
               preferences.edit().putInt("kitsBitmask", kitsBitmask).apply()
               sender.sendBundle(bundle, "fb_sdk_initialize")
            }
         }
         6 -> {
            val lockReleaser: LockReleaser = target as LockReleaser
            val task: Runnable = argument as Runnable

            // The lock is released even when the task throws, and the exception still propagates.
            try {
               task.run()
            } finally {
               lockReleaser.release()
            }
         }
         7 -> {
            val sourceLoader: SourceLoader = target as SourceLoader
            val source: VideoSource = argument as VideoSource

            // Any failure while loading resets the loader and is not rethrown.
            try {
               sourceLoader.load(source)
            } catch (e: Throwable) {
               e.toString()
               sourceLoader.reset()
            }
         }
         8 -> {
            val authCore: AuthCoreImpl = target as AuthCoreImpl
            val memberKey: String = argument as String
            // Nothing happens unless a user is logged in.
            if (authCore.isLoggedIn()) {
               BaseRepository.checkMember(ObservableCallback::class.java, memberKey)
               // The pending-redirect flag is persisted before the login state is cleared, so it
               // survives when no redirect happens now.
               SpUtils.getInstance("").putBoolean2("pending_login_redirect", true, true)
               authCore.clearLoginState()
               // Redirect only while the app is in the foreground and a top activity exists.
               if (!AppRuntime.instance.isBackground) {
                  val activity: Activity? = ActivityTracker2.getTopActivity()
                  if (activity != null) {
                     authCore.redirectToPendingLogin(activity)
                  }
               }
            }
         }
         9 -> {
            val adapter = target as BindingListAdapter
            val items: List<Nothing> = argument as List<Nothing>
            adapter.submitList2(items)
         }
         10 -> {
            val eventName: String = target as String
            val parameters: Bundle = argument as Bundle
            // Skipped entirely while ClickEventFeature is disabled; other failures are reported,
            // not thrown.
            if (!ExceptionGuard.disabledClasses.contains(ClickEventFeature::class.java)) {
               try {
                  val context: Context = AppConfig2.appContext()
                  BundleEventSender(context, null).logEvent(parameters, eventName)
               } catch (e: Throwable) {
                  ExceptionGuard.report(e, ClickEventFeature::class.java)
               }
            }
         }
         11 -> {
            val onceProvider: OnceProvider = target as OnceProvider
            val supplier: Supplier2 = argument as Supplier2
            // A second call fails through throwIllegalState instead of replacing the stored
            // supplier.
            if (onceProvider.state == OnceProvider.UNSET) {
               // The handler is taken and cleared under the lock, then invoked outside it.
               val handler: DeferredHandler = synchronized(onceProvider) {
                  val current = onceProvider.handler
                  onceProvider.handler = null
                  onceProvider.state = supplier
                  current
               }
               handler.handle(supplier)
            } else {
               RongLogWriter.throwIllegalState("provide() can be called only once.")
            }
         }
         12 -> {
            val lazyList: LazyList = target as LazyList
            val supplier: Supplier2 = argument as Supplier2
            // Until values exists, suppliers are queued in pending; afterwards each supplier is
            // evaluated at once, while the lock is still held.
            synchronized(lazyList) {
               if (lazyList.values == null) {
                  lazyList.pending.add(supplier)
               } else {
                  lazyList.values.add(supplier.get())
               }
            }
         }
         13 -> {
            val viewModel: ConversationListViewModel = target as ConversationListViewModel
            viewModel.GxQxmxv(argument as HashMap<*, *>)
         }
         14 -> {
            val controller = target as com.google.firebase.crashlytics.internal.common.GvNgvgH
            controller.GgG(argument as String, false)
         }
         15 -> {
            val reportContext: ReportContext = target as ReportContext
            val newValue: String = argument as String
            val host: ImageHost = reportContext.controller.HgGgK
            // Values are cut to at most 1024 characters before comparison and storage.
            val truncated: String? = newValue?.take(1024)
            val lastValue = host.lastValue as AtomicMarkableReference<String?>
            synchronized(lastValue) {
               val current: String? = (host.lastValue as AtomicMarkableReference<String?>).reference
               // An unchanged value, with null equal to null, returns from run() without
               // scheduling any work.
               if (if (truncated == null) (current == null) else truncated == current) {
                  return
               }

               (host.lastValue as AtomicMarkableReference<String?>).set(truncated, true)
            }

            (host.workers as com.google.firebase.crashlytics.internal.concurrency.GvNgvgH).QmvHKK
               .GvNgvgH(RunnableTask(host, 1))
         }
         // Reached through the (ReportContext, Throwable) constructor.
         16 -> {
            val reportContext: ReportContext = target as ReportContext
            val throwable: Throwable = argument as Throwable
            val emptyMap: Map<*, *> = Collections.EMPTY_MAP
            val controller: com.google.firebase.crashlytics.internal.common.GvNgvgH = reportContext.controller
            val thread: Thread = Thread.currentThread()
            val currentTimeMillis: Long = System.currentTimeMillis()
            val sessionData: SessionData? = controller.vQGGgNNm
            // Writing is skipped once the session data reports itself closed; absent session data
            // does not block it.
            if (sessionData == null || !sessionData.closed.get()) {
               // Seconds, truncated: 12_345 ms gives 12.
               val timestampSeconds: Long = currentTimeMillis / 1000L
               val sessionId: String? = controller.GxQxmxv()
               if (sessionId == null) {
                  Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
               } else {
                  val event: NonFatalEvent = NonFatalEvent(sessionId, timestampSeconds, emptyMap)
                  val host: ImageHost = controller.xNHggmKGT
                  val message: String = "Persisting non-fatal event for session " + sessionId
                  // Level 2 is Log.VERBOSE, so the message is only built into a log call when
                  // verbose logging is enabled.
                  if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                     Log.v("FirebaseCrashlytics", message, null)
                  }

                  host.persistEvent(throwable, thread, "error", event, false)
               }
            }
         }
         17 -> {
            val flowController: GisFlowController = target as GisFlowController
            val exception = argument as GetCredentialUnknownException
            flowController.resultCallback().onError(exception)
         }
         18 -> {
            val flowController: GisFlowController = target as GisFlowController
            val result = argument as CredentialResult
            flowController.resultCallback().onResult(result)
         }
         19 -> {
            val flowController: GisFlowController = target as GisFlowController
            val errorRef = argument as Ref.ObjectRef<*>
            // The ref's element is passed to onError as it stands, without a type check.
            flowController.resultCallback().onError(errorRef.element)
         }
         20 -> {
            val callback = target as ResultCallback14
            callback.onNext(argument)
         }
         21 -> {
            val flow: CredentialManagerFlow = target as CredentialManagerFlow
            val exception = argument as GetCredentialUnknownException
            flow.resultCallback().onError(exception)
         }
         22 -> {
            val flow: CredentialManagerFlow = target as CredentialManagerFlow
            val errorRef = argument as Ref.ObjectRef<*>
            flow.resultCallback().onError(errorRef.element)
         }
         23 -> {
            val flow: CredentialManagerFlow = target as CredentialManagerFlow
            val result = argument as CredentialResult
            flow.resultCallback().onResult(result)
         }
         24 -> {
            val flow: CredentialManagerFlow = target as CredentialManagerFlow
            val exception = argument as GetCredentialUnsupportedException
            flow.resultCallback().onError(exception)
         }
         25 -> {
            val callback = target as ResultCallback14
            val exception: Exception = argument as Exception
            CredentialProviderPlayServicesImpl.`$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I`(callback, exception)
         }
         26 -> {
            val callback = target as ResultCallback14
            val resultRef = argument as Ref.ObjectRef<*>
            CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(callback, resultRef)
         }
         27 -> {
            val threadFactory: NamedThreadFactory = target as NamedThreadFactory
            val task: Runnable = argument as Runnable
            // Priority and StrictMode policy apply to the current thread and stay in effect after
            // the task returns.
            android.os.Process.setThreadPriority(threadFactory.priority)
            val policy: StrictMode.ThreadPolicy? = threadFactory.threadPolicy
            // With no policy configured, the thread keeps whatever policy it already had.
            if (policy != null) {
               StrictMode.setThreadPolicy(policy)
            }

            task.run()
         }
         28 -> {
            val view: View = target as View
            val rect: Rect = argument as Rect
            // Writes the view's on-screen bounds into rect.
            TransitionBoundsHelper.getBoundsOnScreen(view, rect)
         }
         else -> {
            // Any type not matched above, not only 29, lands here and must carry a
            // TransitionEffectInfo target.
            val transitionInfo: GxQxmxv = target as TransitionEffectInfo
            val operation: gNxTgQmGx = argument as gNxTgQmGx
            transitionInfo.GvNgvgH()
            if (FragmentManager.isLoggingEnabled(2)) {
               Log.v("FragmentManager", "Transition for operation " + operation + " has completed")
            }
         }
      }
   }
}
