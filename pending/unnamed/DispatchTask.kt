package unnamed

import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.library.room.gift.GiftPanel
import com.dorranix.live.library.room.gift.model.GiftCategory
import com.dorranix.live.library.ui.login.activity.LoginAddUserInfoActivityPear
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry
import com.dorranix.live.manager.effect.EffRoomGiftEffectTaskFig.Status
import com.dorranix.live.ui.widget.livefloatflag.GiftFloatFlagGroupViewOrange
import com.dorranix.live.ui.widget.rtl.RtlViewPagerLemon
import com.tencent.qgame.animplayer.AnimView
import io.rong.imkit.base.MultiDataHandler
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel
import io.rong.imkit.feature.destruct.DestructInputPanel
import io.rong.imkit.feature.editmessage.EditMessageInputPanel
import io.rong.imkit.handler.EditMessageHandler
import io.rong.imkit.usermanage.group.manage.GroupManagementFragment
import io.rong.imkit.usermanage.group.profile.GroupProfileFragment
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Message
import io.rong.imlib.model.PagingQueryResult
import java.io.File
import java.util.ArrayDeque
import kotlin.jvm.internal.Ref

/**
 * Runnable that runs one of several small tasks, chosen by [kind], on [target] and [arg].
 */
class DispatchTask : Runnable {

    /**
     * Kind selects the branch in run. Target and arg must have the types that branch casts to, or
     * run throws ClassCastException.
     */
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val arg: Any?

    constructor(kind: Int, target: Any?, arg: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    override fun run() {
        when (kind) {
            21 -> { // AnimView: act on the view when the owner is not resumed
                val listener = target as AnimPlayerListener
                val animView = arg as AnimView
                // The view is only acted on while the owner is not resumed.
                if (!listener.source.isResumed) {
                    animView.stopPlay()
                }
            }
            2 -> { // TaskQueue: offer runnable and drain
                val queue = target as TaskQueue
                val runnable = arg as Runnable
                // When the queue refuses the runnable, nothing is drained and the failure is
                // raised.
                if (queue.queue.offer(runnable)) {
                    queue.drain()
                } else {
                    ErrorHelper.fail("cannot enqueue any more runnables")
                }
            }
            20 -> { // VideoDecoderWorker: run the decode task if it is still needed
                val worker = target as VideoDecoderWorker
                val task = arg as TaskRunnable
                // Kind 20 skips the task after release, when paused, or once decoding has begun.
                if (!worker.released.get() && worker.playing && !worker.decodeStarted) {
                    task.run()
                }
            }
            10 -> { // MediaUploader: call success listener
                val uploader = (target as AchievementBinding).uploader as MediaUploader
                val url = arg as String?
                uploader.listener?.onUploadSuccess(url)
            }
            18 -> { // HappyBagView: clear image only if still showing same drawable
                val view = target as HappyBagView
                val drawable = arg as AnimatedCoinDrawable
                // This is an identity check. If a newer drawable replaced this one, the image is
                // left alone.
                if ((view.views.coinImage as ImageView).drawable === drawable) {
                    view.clearCoinImage()
                }
            }
            27 -> { // StateHolder: set the view's height from the activity's bar height
                val activity = arg as InviteActivityCherry
                val stateHolder = target as StateHolder
                InviteActivityCherry.requestCode
                (stateHolder.flagD as View).layoutParams.height = SystemBarInfo(activity).barHeight
                val flagView = stateHolder.flagD as View
                flagView.setLayoutParams(flagView.layoutParams)
            }
            19 -> { // VideoDecoderWorker: open the source, then create and start the decoder
                val worker = target as VideoDecoderWorker
                val source = arg as VideoSource
                val extractorRef = Ref.ObjectRef<MediaExtractor?>()
                val codecRef = Ref.ObjectRef<MediaCodec?>()

                worker.config.holder.value

                val format: MediaFormat
                val rotation: Int
                try {
                    val extractor = MediaExtractor()
                    source.prepareExtractor(extractor)
                    // The extractor is stored only after prepareExtractor returns. This way the
                    // outer catch hands a prepared extractor, or null, to scheduleDecodeLoop.
                    extractorRef.element = extractor

                    val trackIndex = MediaCodecHelper.findVideoTrackIndex(extractor)
                    // A negative index means the container has no video track. The throw is
                    // reported as error 10001 by the outer catch.
                    if (trackIndex < 0) throw RuntimeException("No video track found")

                    extractor.selectTrack(trackIndex)
                    format = extractor.getTrackFormat(trackIndex)
                        ?: throw RuntimeException("format is null")

                    val mime = format.getString(MediaFormat.KEY_MIME).orEmpty()
                    // HEVC streams on a device without an HEVC decoder are rejected before any
                    // surface or codec is made. The error is reported as 10008 and the decode loop
                    // gets no codec or extractor.
                    if (StringUtils3.contains(mime, "hevc", false) && !MediaCodecHelper.isTypeSupported("video/hevc")) {
                        worker.reportError(10008, "0x8 hevc not support sdk:${Build.VERSION.SDK_INT},support hevc:${MediaCodecHelper.isTypeSupported("video/hevc")}")
                        worker.scheduleDecodeLoop(null, null)
                        return
                    } else {
                        val fmtWidth = format.getInteger(MediaFormat.KEY_WIDTH)
                        // The stride and height come straight from the track format. The source
                        // size starts equal to them.
                        worker.targetStride = fmtWidth
                        worker.targetHeight = format.getInteger(MediaFormat.KEY_HEIGHT)
                        worker.sourceWidth = worker.targetStride
                        worker.sourceHeight = worker.targetHeight

                        val cfg = worker.config.holder.value as DecodeConfig?
                        rotation = cfg?.rotationOverride ?: worker.config.rotation
                        // Rendering is enabled only for unrotated video whose width is not a
                        // multiple of 16. For example, 1080 % 16 = 8, so a 1080-wide stream is
                        // decoded without an output surface, while 720 % 16 = 0 sends decoded
                        // frames to the SurfaceTexture.
                        worker.renderEnabled = rotation == 0 && worker.sourceWidth % 16 != 0

                        try {
                            if (!worker.initSurface(worker.renderEnabled)) {
                                throw RuntimeException("render create fail")
                            }
                        } catch (t: Throwable) {
                            worker.reportError(10004, "0x4 render create fail e=$t")
                            worker.scheduleDecodeLoop(null, null)
                            return
                        }
                        worker.updateViewport(worker.targetStride, worker.targetHeight)

                        // Create the SurfaceTexture that receives the decoded frames
                        worker.renderer?.let { renderer ->
                            val surfaceTexture = SurfaceTexture(renderer.getFrameCount())
                            surfaceTexture.setOnFrameAvailableListener(worker)
                            // The buffer size matches the decoded frame size, so frames are not
                            // scaled on arrival.
                            surfaceTexture.setDefaultBufferSize(worker.targetStride, worker.targetHeight)
                            worker.surfaceTexture = surfaceTexture
                            renderer.onResume()
                        }
                    }
                } catch (t: Throwable) {
                    t.toString()
                    // Everything in the first block lands here, including a missing track or a
                    // null format, and is reported as 10001.
                    worker.reportError(10001, "0x1 MediaExtractor exception e=$t")
                    worker.scheduleDecodeLoop(codecRef.element, extractorRef.element)
                    return
                }

                // Create and start the decoder
                try {
                    val mime = format.getString(MediaFormat.KEY_MIME).orEmpty()
                    val codecName = MediaCodecHelper.findCodecName(
                        mime,
                        rotation == 0
                    )
                    // Codec creation is serialized on VideoDecoderWorker.LOCK, so only one such
                    // block creates a codec at a time.
                    val codec = synchronized(VideoDecoderWorker.LOCK) {
                        // A null or empty codec name falls back to letting MediaCodec pick a
                        // decoder by MIME type.
                        if (codecName.isNullOrEmpty()) {
                            MediaCodec.createDecoderByType(mime)
                        } else {
                            MediaCodec.createByCodecName(codecName)
                        }
                    }

                    // With rendering enabled the codec gets no surface. Otherwise it decodes
                    // straight into a Surface built on the SurfaceTexture created above.
                    if (worker.renderEnabled) {
                        codec.configure(format, null, null, 0)
                    } else {
                        worker.surface = Surface(worker.surfaceTexture)
                        codec.configure(format, worker.surface, null, 0)
                    }
                    codec.start()

                    // Hand the decoder to the decode task
                    val renderTask = TaskRunnable(2, worker, extractorRef, codec, codecRef)
                    val renderHandler = worker.renderLoop.handler
                    // Without a render handler, the task runs inline on the current thread instead
                    // of being queued.
                    if (renderHandler != null) renderHandler.post(renderTask) else renderTask.run()

                    // Run the decode task again after 800 ms if it has not started yet
                    val decodeHandler = worker.decodeLoop.handler
                    // This is a second chance for the decode task. After 800 ms, kind 20 runs it
                    // again only if the worker is not released, still playing and decoding has not
                    // started, so a task that already started is not repeated.
                    decodeHandler?.postDelayed(DispatchTask(20, worker, renderTask), 800L)

                    // The codec goes into codecRef only after start and both posts succeed. Until
                    // then, the catch below passes whatever codecRef held before.
                    codecRef.element = codec
                } catch (t: Throwable) {
                    t.toString()
                    worker.reportError(10002, "0x2 MediaCodec exception e=$t")
                    worker.scheduleDecodeLoop(codecRef.element, extractorRef.element)
                }
            }
            13 -> { // GiftPanel: show the chosen gift category once the panel has items
                val panel = target as GiftPanel
                val defaultCategory = arg as GiftCategory
                // Each guard returns without attaching the listener. While the panel is hidden or
                // its adapter is empty, a later run can still do the setup. Once the flag is set,
                // the setup never repeats.
                if (!panel.isShowing) return
                if (panel.pageListenerAttached) return
                if (panel.adapter.items.size == 0) return

                // A category held in the store's state overrides the one passed in.
                var resolvedCat = defaultCategory
                panel.store?.uiState?.let { uiState ->
                    (uiState.stateHolder.getValue() as GiftState?)?.selectedCategory?.let { resolvedCat = it }
                }

                panel.prepareCategory(resolvedCat)
                (panel.binding.storeTimeImage as RtlViewPagerLemon).addOnPageChangeListener(panel.pageChangeListener)
                panel.pageListenerAttached = true
                (panel.binding.storeTimeImage as RtlViewPagerLemon).visibility = View.VISIBLE
                panel.renderCategory(resolvedCat)

                var state: GiftState? = null
                panel.store?.uiState?.let { state = it.stateHolder.getValue() as GiftState? }
                // The state is read again after rendering and dispatched with code 6. It is null
                // when there is no store.
                panel.dispatchState(state, 6)
            }
            12 -> { // GiftFloatFlagGroupView: remove the view and drop its tag key
                val view = target as View
                val group = arg as GiftFloatFlagGroupViewOrange
                GiftFloatFlagGroupViewOrange.defaultIndex
                group.removeViewInLayout(view)
                // The view's tag must be a String. Any other tag type throws here after the view
                // was already removed.
                TaskBatcher.pendingByKey.remove(view.tag as String)
            }
            5 -> { // Gift effect task: report that it is executing
                val observer = target as SerialExecutor
                val task = arg as LooperHolder
                (observer.queue as ArrayDeque<*>).size
                val giftView = task.giftView
                giftView?.onEvent(Status.EXECUTE, task.extra)
            }
            17 -> { // GroupProfileFragment2: update group info list
                val fragment = target as GroupProfileFragment2
                @Suppress("UNCHECKED_CAST")
                val members = arg as List<Nothing>
                fragment.membersAdapter.updateGroupInfoList(members)
            }
            4 -> { // EditMessageInputPanel: pass the string on
                val panel = target as EditMessageInputPanel
                val name = arg as String?
                panel.TxgmvN(name)
            }
            22 -> { // HomeCountryBottomSheet: scroll to selected position
                val sheet = target as HomeCountryBottomSheet
                val bindingObj = arg as UserTitleModule
                val b = sheet.binding
                // This acts only if the sheet still holds this same binding object, so a stale
                // post after rebinding does nothing.
                if (b !== bindingObj) return
                (bindingObj.quinary as RecyclerView).scrollToPosition(sheet.selection.position)
            }
            15 -> { // GroupManagementFragment: pass the layout on
                val fragment = target as GroupManagementFragment
                val layout = arg as LinearLayout
                fragment.HGgmNg(layout)
            }
            7 -> { // Fire the listener if the provider allows it
                val provider = target as ValueProvider3?
                val listener = arg as AnimEventListener?
                val flag = provider == null || provider.invoke() as Boolean
                if (flag && listener != null) {
                    listener.onTrigger()
                }
            }
            1 -> { // DestructInputPanel: pass the string on
                val panel = target as DestructInputPanel
                val text = arg as String?
                panel.GvNgvgH(text)
            }
            24 -> { // PageResultCallback: call onError listener
                val cb = target as IRongCoreCallback.PageResultCallback<*>
                cb.onError(arg as IRongCoreEnum.CoreErrorCode)
            }
            26 -> { // InputPanel: pass the string on
                val panel = target as InputPanel
                val text = arg as String?
                panel.GvNgvgH(text)
            }
            14 -> { // DispatchBatch: deliver results, then run pending items
                val groups = target as ArrayList<*>
                val batch = arg as DispatchBatch
                @Suppress("UNCHECKED_CAST")
                for (pair in groups as ArrayList<Pair<ResultCallback12, ResultValue>>) {
                    // All results are delivered before any pending item runs.
                    pair.first.onResult(pair.second)
                }
                @Suppress("UNCHECKED_CAST")
                for (item in batch.pending as ArrayList<ValueHolder5>) {
                    item.value.run()
                }
            }
            3 -> { // EditMessageHandler: notify that the message was refreshed
                val handler: MultiDataHandler = target as EditMessageHandler
                val message = arg as Message
                handler.notifyDataChange(EditMessageHandler.KEY_ON_MESSAGE_REFRESH, message)
            }
            23 -> { // RongConnectionManager: create dialog if needed, then show if safe
                val manager = target as RongConnectionManager
                val activity = arg as FragmentActivity
                // One dialog instance is kept on the manager and reused across calls.
                if (manager.imHelper == null) {
                    manager.imHelper = NetworkDialogFragment()
                }
                val dlg = manager.imHelper!!
                if (dlg.isAdded) return
                if (activity.isFinishing) return
                if (activity.isDestroyed) return
                // The lookup uses the same tag passed to show, so a dialog already in the fragment
                // manager is never shown twice.
                if (activity.supportFragmentManager.findFragmentByTag("NETWORK_DIALOG") != null) return
                dlg.show(activity.supportFragmentManager, "NETWORK_DIALOG")
            }
            25 -> { // PageResultCallback: call onSuccess listener
                @Suppress("UNCHECKED_CAST")
                val cb = target as IRongCoreCallback.PageResultCallback<Any?>
                @Suppress("UNCHECKED_CAST")
                cb.onSuccess(arg
                        as PagingQueryResult<Any?>?)
            }
            16 -> { // GroupProfileFragment: pass the list on
                val fragment = target as GroupProfileFragment
                @Suppress("UNCHECKED_CAST")
                val members = arg as List<Nothing>
                fragment.vgNTxxNH(members)
            }
            8 -> { // VideoModeDetector: infer the mode of the resource
                val resource = target as AnimResource
                val url = arg as String?
                try {
                    VideoModeDetector.modeCache
                    val achievement = AchievementBinding(resource.path)
                    VideoModeDetector.inferMode(achievement)
                } catch (e: Exception) {
                    // On failure, the URL is removed from the pending set so it is no longer
                    // marked as in progress.
                    VideoCacheUtils.pendingUrls.remove(url)
                }
            }
            6 -> { // EvaCacheDownloader: look up the cache, then report on the main thread
                val source = target as String
                val listener = arg as IndicatorListener2
                try {
                    val precacheInfo = EvaCacheDownloader.lookupCache(source)
                    val factory = ProviderFactory(7)
                    // Both the result and the failure are reported on the main looper, never on
                    // the calling thread.
                    val handler = android.os.Handler(android.os.Looper.getMainLooper())
                    handler.post(MultiTaskRunnable(factory, 7, listener, precacheInfo))
                } catch (e: Exception) {
                    e.printStackTrace()
                    val handler = android.os.Handler(android.os.Looper.getMainLooper())
                    handler.post(DelayedRefresh(listener, 3))
                }
            }
            else -> { // LoginAddUserInfoActivityPear: show the picked avatar file
                val holder = target as ActivityHolder
                val avatar = arg as File
                val dest = holder.activity as LoginAddUserInfoActivityPear
                dest.avatarFile = avatar
                val absolutePath = avatar.absolutePath
                ImageLoader.loadAvatar(dest, absolutePath, dest.binding.avatarView, true)
            }
        }
    }

    /**
     * The downloader is not stored. This always builds a kind 6 task.
     */
    constructor(downloader: EvaCacheDownloader, target: String, arg: IndicatorListener2) : this(kind = 6, target = target, arg = arg)
}
