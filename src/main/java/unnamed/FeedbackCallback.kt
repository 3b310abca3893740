/*
 * Implements several listener interfaces in one class and routes each callback by what the chosen
 * constructor stored: kind, position and three untyped slots. Each constructor fixes kind (2, 6, 1
 * or 5, or the caller's type argument) and fills the slots with different types. Each callback
 * casts the slots back to the types it expects, so it may only be reached on an instance built by
 * the matching constructor. Only the download callbacks branch on kind; the parse, upload,
 * list-result and finish callbacks never check it.
 */
package unnamed

import io.reactivex.disposables.Disposable

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGACallback

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.core.reddot.ConfigDetailedSeedInfo
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot
import com.opensource.svgaplayer.SVGAImageView
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Callback shared by several callers; [kind] selects what the overloaded callbacks do
 * and how [primary], [secondary] and [tertiary] are read.
 */
class FeedbackCallback : UploadListener, DownloadListener, SvgaDownloadCallback, SingleListener<Any>, SVGACallback, SVGAParser.ParseCompletion {
    /**
     * Only onDownloadSuccess and onDownloadFailed read this: 1 selects the config-resource path,
     * and any other value selects the generic file path.
     */
    val kind: Int
    /**
     * Its meaning depends on the constructor. It is the request type for the list result, the text
     * style selector in onComplete, the seat index in onFinished, the value stored in ConfigCache
     * when kind is 1, and the step of the upload chain.
     */
    var position: Int = 0
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * List-result constructor. primary and secondary are the two observables written in onSuccess,
     * and tertiary is the repository whose errorData and requestFlag are used there and in
     * onError(Throwable).
     */
    constructor(requestType: Int, repo: ObservableData<Any?>, result: ObservableData<Any?>, vm: FootprintRepository) {
        kind = 2
        position = requestType
        primary = repo
        secondary = result
        tertiary = vm
    }

    /**
     * General constructor; the caller picks kind through type, and the generic download path reads
     * errors back from tertiary as the file name String.
     */
    constructor(data: Any?, links: Any?, errors: Serializable, mode: Int, type: Int) {
        kind = type
        primary = data
        secondary = links
        tertiary = errors
        position = mode
    }

    override fun onStart() {}
    override fun onStop() {}

    override fun onSubscribe(d: Disposable) {}

    /**
     * Constructor for onComplete. mediaItem is not stored, directoryType selects the text style,
     * and imageView receives the parsed animation.
     */
    constructor(linkedData: String?, mediaItem: String, originalData: String, directoryType: Int, imageView: SVGAImageView) {
        kind = 6
        primary = linkedData
        secondary = originalData
        position = directoryType
        tertiary = imageView
    }

    /**
     * Config-resource constructor. On success the URL and local path feed the delayed
     * ConfigResourceTask; on failure seedInfo and index feed ConfigInfo.
     */
    constructor(svgaUrl: String, index: Int, path: String, seedInfo: ConfigDetailedSeedInfo) {
        kind = 1
        primary = svgaUrl
        position = index
        secondary = path
        tertiary = seedInfo
    }

    constructor() {
        kind = 5
    }

    override fun onUploadSuccess(url: String) {
        // Upload chain: records the returned URL on the activity, then asks it to upload the item
        // at position + 1, so each success moves one step through the list held in tertiary.
        val fi = primary as FeedbackUploadItem
        val isVideo = fi.feedbackType == "video"
        val vm = secondary as ChargeFeedbackActivityApricot
        if (isVideo) {
            vm.uploadedVideoUrl = url
        } else {
            vm.uploadedUrls.add(url)
        }
        // Unchecked cast; the caller must put the list of upload items in tertiary.
        val supportsAutoplay = tertiary as ArrayList<FeedbackUploadItem>
        vm.uploadMediaAt(position + 1, supportsAutoplay)
    }

    override fun onError() {}

    override fun onRefresh() {
        // Reports the failure to the activity in secondary; position is not advanced, so no next
        // upload is requested from here.
        val uploadStatus = secondary as ChargeFeedbackActivityApricot
        uploadStatus.onUploadFailed()
    }

    override fun onComplete(movie: SVGAVideoEntity) {
        val effectasset = primary as String?
        val BliveDecoded = secondary as String
        val BliveRoundImage = tertiary as SVGAImageView
        val dynamicEntity = AvatarSaver()
        val stickerDownloader = SvgaLoader.downloader
        checkNotNull(stickerDownloader)

        val textPaint = TextPaint()
        // position picks the style. 0 and 2 use 25px centered text in two different colors; any
        // other value uses 15dp converted for the view's density, with default alignment.
        if (position == 0) {
            textPaint.color = -15637826
            textPaint.textSize = 25f
            textPaint.textAlign = Paint.Align.CENTER
        } else if (position == 2) {
            textPaint.color = -6741306
            textPaint.textSize = 25f
            textPaint.textAlign = Paint.Align.CENTER
        } else {
            textPaint.color = -1120156
            textPaint.textSize = ViewUtils.dpToPx(BliveRoundImage.context, 15.0).toFloat()
        }
        dynamicEntity.setDynamicText(BliveDecoded, textPaint, "X10000")

        // The Glide options are created once and kept in SvgaLoader for later callbacks; both
        // requests below need them to be non-null.
        if (SvgaLoader.fallbackDownloader == null) {
            SvgaLoader.fallbackDownloader = FilterSpec.getInstance()
        }

        val cacheOption = DiskCacheStrategy.ALL

        // Slot 0 is loaded only when primary holds a URL, while the request below for slot 1 is
        // made on every call.
        if (effectasset != null) {
            val request = com.bumptech.glide.Glide.with(ApplicationApp.appContext)
                .asDrawable()
                .load(SdkBridge.normalizeUrl(effectasset))
                .diskCacheStrategy(cacheOption)
            val typedRequest = request.apply(SvgaLoader.fallbackDownloader!!)
            typedRequest.into(DynamicImageTarget(dynamicEntity, 0))
        }
        val emptyRequest = com.bumptech.glide.Glide.with(ApplicationApp.appContext)
            .asDrawable()
            .load(SdkBridge.normalizeUrl(""))
            .diskCacheStrategy(cacheOption)
        val emptyTypedRequest = emptyRequest.apply(SvgaLoader.fallbackDownloader!!)
        emptyTypedRequest.into(DynamicImageTarget(dynamicEntity, 1))

        BliveRoundImage.setImageDrawable(SVGADrawable(movie, dynamicEntity))
        BliveRoundImage.setVisibility(0)
        BliveRoundImage.setLoops(99)
        BliveRoundImage.setCallback(SvgaPlaybackCallback(BliveRoundImage, movie, 1))
        BliveRoundImage.startAnimation()
    }

    override fun onError(e: Throwable) {
        // Stores an error state with code 1000 on the repository's errorData; this needs tertiary
        // to hold a FootprintRepository, as set by the list-result constructor.
        val repository = tertiary as FootprintRepository
        val errorData = repository.errorData
        errorData.value = ObjectsUtil.errorState(e, 1000)
    }

    override fun onDownloadSuccess(result: String) {
        when (kind) {
            1 -> {
                DebugLog.logDebugString("配置资源下载成功====path", result)
                val svgaUrl = primary as String
                DebugLog.logDebugString("配置资源下载成功====svgaUrl", svgaUrl)
                // Posts ConfigResourceTask with the local path and URL to the main handler, to run
                // 100 ms later.
                ConfigRequests.mainHandler.postDelayed(ConfigResourceTask(secondary as String, svgaUrl, 0), 100L)
                // Every kind-1 success decrements the shared counter, and only the call that
                // brings it to zero or below writes position under "old_streamer_num".
                if (--ConfigRequests.remainingStreamers <= 0) {
                    ConfigCache.getInstance("").putInt2(position, "old_streamer_num")
                }
            }
            else -> {
                // Generic path: loads the downloaded file on the worker pool, using the context,
                // key, name and position taken from the slots.
                val context = primary as Context
                val fileKey = secondary as String
                val fileName = tertiary as String
                AsyncCallbackHub.workerPool.execute(SvgaLoadTask(result, context, fileKey, fileName, position, false, true))
            }
        }
    }

    override fun onFinished() {
        // Hides the seat view and releases the sound of the entity in the shared reference. It
        // then sets the reference to null, so a later finish skips the release, and finally hides
        // the face at seat position.
        val callback = primary as MicroSeatRenderer
        val seatAvatar = secondary as SVGAImageView
        MicroSeatRenderer.applyViewVisibility(seatAvatar, false)
        val animSvgaDrawable = tertiary as Ref.ObjectRef<SVGAVideoEntity?>
        val animSvgaDrawable2 = animSvgaDrawable.element
        animSvgaDrawable2?.releaseSound()
        animSvgaDrawable.element = null
        callback.setFaceVisible(position, false)
    }

    override fun onDownloadFailed() {
        when (kind) {
            1 -> {
                // Posts ConfigInfo with the seed info and index 100 ms later; unlike success, this
                // path leaves the shared counter untouched.
                DebugLog.logDebugString("配置资源下载失败====失败-svgaUrl", primary as String)
                ConfigRequests.mainHandler.postDelayed(ConfigInfo(tertiary as ConfigDetailedSeedInfo, position, 1), 100L)
            }
            else -> {
                // Generic failure posts a MessageRunnable with the file name held in tertiary and
                // the value 4 to the main handler.
                AsyncCallbackHub.mainHandler.post(MessageRunnable(tertiary as String, 4))
            }
        }
    }

    override fun onSuccess(o: Any) {
        // Casts o unchecked to ServiceResultOrange<HomeInfo?>. On success, listRoom is appended to
        // hotRooms in place, so the merged list is the hot rooms followed by the room list, and it
        // is null whenever hotRooms is null, even if listRoom is not.
        val isError = primary as ObservableData<Any?>
        val CreateVersion = secondary as ObservableData<Any?>
        val repository = tertiary as FootprintRepository
        val mapper = position
        val orange = o as ServiceResultOrange<HomeInfo?>
        if (orange.isSuccessOrange) {
            val data = orange.data
            val list = data?.hotRooms
            val data1 = orange.data
            val list1 = data1?.listRoom
            if (list != null) {
                if (list1 != null) {
                    list.addAll(list1)
                }
            }
            // Request type 1000 also publishes the banners to primary. All three branches build
            // the list state from the merged list, the current observable, the repository flag and
            // 25.
            when (mapper) {
                1000 -> {
                    isError.value = orange.data?.banners
                    CreateVersion.value = ObjectsUtil.cpListStateForType1000(list, CreateVersion, repository.requestFlag, 25)
                }
                2000 -> {
                    CreateVersion.value = ObjectsUtil.cpListStateForType2000(list, CreateVersion, repository.requestFlag, 25)
                }
                else -> {
                    CreateVersion.value = ObjectsUtil.cpListStateForOtherType(list, CreateVersion, repository.requestFlag, 25)
                }
            }
        } else {
            // A failed result stores its code, the request type and its message as the error
            // state.
            repository.errorData.value = ObjectsUtil.failureState(orange.code, mapper, orange.message)
        }
    }

    /** HttpFileCache's SVGA download (kinds other than 1) finished at path: as onDownloadSuccess. */
    override fun onDownloaded(path: String) = onDownloadSuccess(path)

    /** HttpFileCache's SVGA download failed: as onDownloadFailed. */
    override fun onFailed() = onDownloadFailed()
}
