@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.MediaStore
import android.util.Log
import android.util.Xml

import com.luck.picture.lib.config.PictureMimeType
import com.dorranix.live.R

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.android.AndroidExceptionPreHandler
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

import net.quantumnexus.sdk.models.GameSoundListItem

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Miscellaneous helpers.
 */
@Suppress("DEPRECATION")
object SupportUtils {
    @Volatile
    @JvmField
    var useAppCompatDrawable = true

    @JvmField
    val chromePackages = arrayOf("com.android.chrome", "com.chrome.beta", "com.chrome.dev")

    @JvmField
    val sharedHolder = SharedHolder()

    /**
     * Holds 10^0 through 10^9, since 10^10 would not fit in an Int.
     */
    @JvmField
    val powersOfTen = intArrayOf(1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000)

    @JvmField
    val noThreadElements = NamedSymbol("NO_THREAD_ELEMENTS", 9)

    @JvmField
    val sizeCounter: AllocHintStateHolder = AllocHintStateHolder(6)

    @JvmField
    val threadLocalFinder: AllocHintStateHolder = AllocHintStateHolder(7)

    @JvmField
    val stateUpdater: AllocHintStateHolder = AllocHintStateHolder(8)

    private const val ASSET_BASE_URL = "https://sounds.example/games_sounds/"

    fun buildSoundUrl(baseUrl: String, locale: String, category: String, variant: String?, isRemote: Boolean): String {
        return StringBuilder().also { sb ->
            if (isRemote) {
                sb.append("https://").append(baseUrl)
            } else {
                sb.append("http://").append(baseUrl)
            }
            sb.append("/").append(locale).append("/")
                .append(resolveImageSuffix(category, variant)).append("/")
        }.toString()
    }

    fun normalizeSoundUrl(url: String): String {
        val trimmed = url.trim()
        if (trimmed.isEmpty()) return ""
        // The prefix match ignores case. URLs outside the asset base are returned trimmed but
        // otherwise untouched.
        if (!trimmed.regionMatches(0, ASSET_BASE_URL, 0, ASSET_BASE_URL.length, true)) return trimmed

        val qIndex = trimmed.indexOf('?')
        val path = if (qIndex >= 0) trimmed.substring(0, qIndex) else trimmed
        val query = if (qIndex >= 0) trimmed.substring(qIndex) else ""
        // The extension test ignores the query. A path ending in /win with ?v=2 becomes
        // /win.mp3?v=2, while /win.ogg?v=2 is kept as is.
        if (hasFileExtension(path)) return trimmed
        return "$path.mp3$query"
    }

    fun resolveSoundPath(locale: String?, resourcePath: String?): String {
        if (resourcePath == null) return ""
        val trimmed = resourcePath.trim()
        if (trimmed.isEmpty()) return ""
        if (trimmed.length > 7 && trimmed.regionMatches(0, "http://", 0, 7, true)) return normalizeSoundUrl(trimmed)
        if (trimmed.length > 8 && trimmed.regionMatches(0, "https://", 0, 8, true)) return normalizeSoundUrl(trimmed)

        val localePath = normalizePath(locale)
        // Without a usable locale, the path is returned as given and never placed under the asset
        // base.
        if (localePath.isEmpty()) return trimmed

        var relative = trimmed
        while (relative.startsWith("/")) relative = relative.substring(1)
        if (!hasFileExtension(relative)) relative = "$relative.mp3"

        // Example: locale " EN/" and path "/intro" give the asset base followed by "en/intro.mp3".
        return normalizeSoundUrl("$ASSET_BASE_URL$localePath/$relative")
    }

    fun checkParallelism(parallelism: Int) {
        if (parallelism >= 1)
            return
        Exceptions.fail("Expected positive parallelism level, but got $parallelism")
    }

    /**
     * Only 0..9 are padded, e.g. 7 becomes "07", while 12 and -3 are returned as they are.
     */
    fun twoDigits(n: Int): String = if (n in 0..9) "0$n" else "$n"

    /**
     * Installs the thread-local values of the context's thread elements and returns the previous state.
     */
    fun updateThreadState(context: CoroutineContext, oldState: Any?): Any? {
        // A null oldState means the elements have not been counted yet. The count comes back
        // either as an Int or as the single element itself.
        val state = oldState ?: countThreadElements(context)
        // With zero elements, the marker tells restoreThreadState there is nothing to undo.
        if (state == 0) return noThreadElements
        // For an Int count, the fold installs every element and records the old values in a
        // RegularOverloadState.
        if (state is Int) return context.fold<Any?>(RegularOverloadState(state, context), stateUpdater)
        // Any other state is the one thread element itself. Its thread-local is swapped directly,
        // and the prior value is returned for the later restore.
        val element = (state as ThreadBoundElement) as ThreadLocalBinding
        val threadLocal = element.threadLocal
        val previous = threadLocal.get()
        threadLocal.set(element.value)
        return previous
    }

    fun resolveListItemPaths(locale: String?, items: List<GameSoundListItem?>?) {
        if (items.isNullOrEmpty()) return
        for (item in items) {
            if (item == null) continue
            item.path = resolveSoundPath(locale, item.path)
        }
    }

    fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
        // A byteCount of 0 always compares equal, and ranges past either array throw.
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) return false
        }
        return true
    }

    /**
     * Example: 0x12345678 becomes 0x78563412. ushr stops the top byte's sign bit from spreading
     * when that byte moves down.
     */
    fun Int.reverseBytes(): Int =
        ((this and 0xff) shl 24) or ((this and -0x1000000) ushr 24) or
            ((this and 0xff0000) ushr 8) or ((this and 0xff00) shl 8)

    fun restoreThreadState(context: CoroutineContext, oldState: Any?) {
        if (oldState === noThreadElements) return
        if (oldState !is RegularOverloadState) {
            // A plain old value belongs to the single element, which is found again by folding the
            // context.
            val element = context.fold<Any?>(null, threadLocalFinder) as ThreadBoundElement
            (element as ThreadLocalBinding).threadLocal.set(oldState)
            return
        }
        val state = oldState.elements
        // Old values are put back from last to first, the reverse of installation, so
        // thread-locals shared by several elements end with their earliest value.
        var i = state.size - 1
        if (i < 0) return
        while (true) {
            val element = state[i]
            val oldValue = oldState.values[i]
            (element as ThreadLocalBinding).threadLocal.set(oldValue)
            if (--i < 0) break
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        for (handler in ExceptionHandlerRegistry.handlers as List<CoroutineExceptionHandler>) {
            try {
                (handler as AndroidExceptionPreHandler).vGQNTG(exception)
            } catch (_: ExceptionSuccessfullyProcessed) {
                // ExceptionSuccessfullyProcessed marks the exception as consumed. Nothing else
                // runs, not even the thread's uncaught handler.
                return
            } catch (t: Throwable) {
                // A handler that rethrows the original exception has it reported unchanged instead
                // of wrapped.
                val reported = if (exception === t) {
                    exception
                } else {
                    RuntimeException("Exception while trying to handle coroutine exception", t).also {
                        it.addSuppressed(exception)
                    }
                }
                val thread = Thread.currentThread()
                // A failing handler is reported at once, and the loop goes on to the next handler.
                thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
            }
        }
        // Any failure while attaching the context for diagnostics is ignored, so the report below
        // still happens.
        try {
            exception.addSuppressed(DiagnosticCoroutineContextException(context))
        } catch (_: Throwable) {
        }
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
    }

    fun getContributedDescriptorsDefault(scope: DescriptorScope, kindFilter: KindFilter?, mask: Int): Collection<*> {
        // When bit 0 of mask is set, kindFilter is ignored and ALL is used.
        val filter = if ((mask and 1) != 0) KindFilter.ALL else kindFilter
        return scope.getContributedDescriptors(filter, NameFilters.ACCEPT_ALL)
    }

    fun readAppLocales(context: Context): String {
        val fis: FileInputStream
        var localeTag = ""
        try {
            fis = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        } catch (e: FileNotFoundException) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file" )
            return ""
        }
        try {
            val parser = Xml.newPullParser()
            parser.setInput(fis, "UTF-8")
            var eventType: Int
            // The parser starts at depth 0, so the loop ends at the end of the document or at an
            // end tag back at that depth.
            val outerDepth = parser.depth
            while (true) {
                eventType = parser.next()
                if (eventType == XmlPullParser.END_DOCUMENT ||
                    (eventType == XmlPullParser.END_TAG && parser.depth <= outerDepth)) {
                    break
                }
                if (eventType == XmlPullParser.END_TAG || eventType == XmlPullParser.TEXT) {
                    continue
                }
                val tagName = parser.name
                if ("locales" == tagName) {
                    localeTag = parser.getAttributeValue(null, "application_locales")
                    break
                }
            }
        } catch (e: XmlPullParserException) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        } catch (e2: IOException) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        } finally {
            try {
                fis.close()
            } catch (e3: IOException) {
            }
        }
        if (!localeTag.isEmpty()) {
            Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: $localeTag")
            return localeTag
        }
        // An empty result deletes the record file, whether the file held no value or could not be
        // parsed.
        context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
        return localeTag
    }

    fun findCustomTabsPackage(): String? = runCatching {
        if (!ExceptionGuard.disabledObjects.contains(SupportUtils::class.java)) {
            val resolved = AppConfig2.getContext().packageManager.queryIntentServices(
                Intent("android.support.customtabs.action.CustomTabsService"), 0
            )
            arrayOf(*chromePackages).toHashSet().let { packageSet ->
                resolved.firstNotNullOfOrNull {
                    it.serviceInfo?.packageName?.takeIf(packageSet::contains)
                }
            }
        } else null
    }.getOrElse {
        ExceptionGuard.handleThrowable(it, SupportUtils::class.java)
        null
    }

    fun storeAppLocales(context: Context, localeTags: String) {
        // An empty tag list is stored as no file at all, which readAppLocales reads back as empty.
        if (localeTags == "") {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            return
        }
        val fos: FileOutputStream
        try {
            // Mode 0 is MODE_PRIVATE, so any previous record is overwritten.
            fos = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0)
        } catch (e: FileNotFoundException) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ")
            return
        }
        val serializer = Xml.newSerializer()
        try {
            serializer.setOutput(fos, null)
            serializer.startDocument("UTF-8", true)
            serializer.startTag(null, "locales")
            serializer.attribute(null, "application_locales", localeTags)
            serializer.endTag(null, "locales")
            serializer.endDocument()
            Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: $localeTags persisted successfully." )
        } catch (e2: Exception) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: $localeTags" , e2)
        } finally {
            try {
                fos.close()
            } catch (e3: IOException) {
            }
        }
    }

    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // OR-ing the two values gives a negative result if either one is negative. Comparing
        // against size - offset avoids overflow in offset + byteCount. Example: size 10 with
        // offset 4 allows byteCount 6, but 7 throws.
        if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /**
     * Same swap over eight bytes, e.g. 0x0102030405060708 becomes 0x0807060504030201.
     */
    fun Long.reverseBytes(): Long =
        ((this and 0xffL) shl 56) or ((this and -0x100000000000000L) ushr 56) or
            ((this and 0xff000000000000L) ushr 40) or ((this and 0xff0000000000L) ushr 24) or
            ((this and 0xff00000000L) ushr 8) or ((this and 0xff000000L) shl 8) or
            ((this and 0xff0000L) shl 24) or ((this and 0xff00L) shl 40)

    fun checkGifSizeLimit(context: Context?, uri: Uri?, gifPolicy: GifSource): Boolean {
        // 2 * 1024 * 1024 is 2,097,152 bytes, and a file of exactly that size passes.
        val maxGifSize = 2 * 1024 * 1024L

        // Anything but an explicit true denies the upload.
        if (gifPolicy.canUseGif() != true) {
            val msg = context?.getString(R.string.gif_image_upload_no_permission) ?: ""
            ToastHelper.show(msg)
            return false
        }

        var fileSize = -1L
        if (uri != null) {
            if (uri.scheme == "file") {
                val path = uri.path
                if (!path.isNullOrEmpty()) {
                    val file = File(path)
                    if (file.exists() && file.isFile) fileSize = file.length()
                }
            } else {
                try {
                    context?.contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val index = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                            if (index >= 0) fileSize = cursor.getLong(index)
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }

        // An unknown size stays -1 and passes the check.
        if (fileSize > maxGifSize) {
            val msg = context?.getString(R.string.gif_image_upload_size_limit, "2MB") ?: ""
            ToastHelper.show(msg)
            return false
        }

        return true
    }

    fun wrapWithCapturingSubstitution(substitution: Substitution): Substitution {
        if (substitution is IndexedSubstitution) {
            val parameters = substitution.parameters
            val arguments = substitution.arguments
            // zip stops at the shorter of the two lists.
            val capturedArguments = arguments.zip(parameters)
                .map { (argument, parameter) -> createCapturedIfNeeded(argument, parameter) }
                .toTypedArray()
            return IndexedSubstitution(parameters, capturedArguments, true)
        }
        return WrappedSubstitution(substitution, 0)
    }

    fun resolveImageSuffix(category: String, variant: String?): String
        = when {
            "hd" == variant -> CommonHelper.concatStrings(category, "_medium")
            "half" == variant -> CommonHelper.concatStrings(category, "_half")
            else -> category
        }

    fun resolveCustomTabsUrl(url: String): String? = runCatching {
        if (!ExceptionGuard.disabledObjects.contains(SupportUtils::class.java)) when {
            // "" means neither URL has a handler. null means the guard disabled this object or the
            // check threw.
            Checks.hasRedirectActivity(AppConfig2.getContext(), url) -> url
            Checks.hasRedirectActivity(AppConfig2.getContext(), buildFacebookRedirectUrl()) -> buildFacebookRedirectUrl()
            else -> ""
        } else null
    }.getOrElse {
        ExceptionGuard.handleThrowable(it, SupportUtils::class.java)
        null
    }

    fun downloadIfMissing(fileInfo: CachedFileInfo, localPaths: ArrayList<String?>) {
        val prefix = fileInfo.name
        val version = fileInfo.version
        MultiModeHelper.getMlCacheDir()?.listFiles()?.takeIf { it.isNotEmpty() }?.let { files ->
            val currentKey = "${prefix}_${version}"
            for (file in files) {
                val fileName = file.name
                // Every cached file whose name starts with the prefix but not with prefix_version
                // is treated as a stale version and deleted.
                if (fileName.startsWith(prefix) && !fileName.startsWith(currentKey)) {
                    file.delete()
                }
            }
        }

        val fileKey = "${prefix}_${version}"
        val assetUrl = fileInfo.path
        val callback = FileListCallback(localPaths)

        val targetFile = File(MultiModeHelper.getMlCacheDir(), fileKey)
        // An existing file for this version is reused, and no download starts.
        if (targetFile.exists()) {
            callback.onFileReady(targetFile)
            return
        }

        val downloadTask = FileDownloadTask(assetUrl, targetFile, callback)
        downloadTask.execute()
    }

    fun createCapturedIfNeeded(projection: Projection, parameter: TypeParameterInfo?): Projection {
        // Invariant projections, and those without a parameter, pass through unchanged.
        if (parameter != null && projection.getProjectionKind() != Variance.INVARIANT) {
            // When the parameter already declares the projection's variance, only its type is
            // kept, computed lazily for a star projection. Otherwise a captured type stands in.
            if (parameter.getVariance() == projection.getProjectionKind()) {
                if (projection.isStarProjection()) {
                    val storageManager = StorageManagers.NO_LOCKS
                    val lazyType = LazyType(storageManager) { projection.getType() }
                    return ProjectionImpl(lazyType)
                }
                val type = projection.getType()
                return ProjectionImpl(type)
            }
            val constructor = CapturedConstructor(projection)
            val attributes = TypeAttributeSet.EMPTY
            val capturedType = CapturedTypeImpl(projection, constructor, false, attributes)
            return ProjectionImpl(capturedType)
        }
        return projection
    }

    fun formatDateTime(timestamp: Long): String {
        // A new SimpleDateFormat is made per call because the class is not thread-safe. The
        // device's default time zone applies.
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        return sdf.format(Date(timestamp))
    }

    fun Byte.toHexString(): String {
        val digits = HexDigits.CHARS
        val result = CharArray(2)
        // The shift sign-extends negative bytes, so the mask is what keeps the index in 0..15.
        result[0] = digits[(this.toInt() shr 4) and 0x0F]
        result[1] = digits[this.toInt() and 0x0F]
        return String(result)
    }

    fun fetchGameSoundListItems(locale: String?, ids: ArrayList<String?>): List<GameSoundListItem?> {
        val directory = normalizePath(locale)
        if (directory.isEmpty()) return emptyList()

        val url = "$ASSET_BASE_URL$directory/list.json"
        val listJson = GlobalFlags.fetchText(url)
        if (listJson == null || listJson.trim().isEmpty()) return emptyList()

        return try {
            val items = GameSoundListItem.parseRemoteListJson(listJson.trim())
            // ids is cleared only after parsing succeeds, so a failed fetch or parse leaves its
            // previous contents in place.
            ids.clear()
            for (item in items) {
                // Raw paths are recorded before resolveListItemPaths rewrites them. Null items add
                // "" so positions stay aligned with items.
                ids.add(item?.path ?: "")
            }
            resolveListItemPaths(locale, items)
            items
        } catch (e: JSONException) {
            ViewFinder.log("fetchGameSoundListItems: " + e.message)
            emptyList()
        }
    }

    fun parseAssetConfig(json: JSONObject?): CachedFileInfo? {
        if (json == null) return null
        return try {
            val name = json.getString("use_case")
            val assetUrl = json.getString("asset_uri")
            val path = json.optString("rules_uri", null)
            val id = json.getInt("version_id")
            val registry = ModelRegistry.INSTANCE
            // getJSONArray throws when thresholds is missing, which rejects the whole config just
            // like the other required fields.
            val jsonArray = json.getJSONArray("thresholds")
            val guarded = ExceptionGuard.disabledObjects
            val threshold: FloatArray? = if (!guarded.contains(ModelRegistry::class.java)) {
                try {
                    if (!guarded.contains(registry) && jsonArray != null) {
                        try {
                            val values = FloatArray(jsonArray.length())
                            val length = jsonArray.length()
                            for (i in 0 until length) {
                                try {
                                    // A JSON read failure leaves this entry at 0f. A non-numeric
                                    // string throws NumberFormatException instead, and the outer
                                    // catch turns the whole threshold array into null.
                                    values[i] = jsonArray.getString(i).toFloat()
                                } catch (_: JSONException) {
                                }
                            }
                            values
                        } catch (e: Throwable) {
                            ExceptionGuard.handleThrowable(e, registry)
                            null
                        }
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    ExceptionGuard.handleThrowable(e, ModelRegistry::class.java)
                    null
                }
            } else {
                null
            }
            CachedFileInfo(name, assetUrl, path, id, threshold)
        } catch (_: Exception) {
            null
        }
    }

    fun hasFileExtension(path: String): Boolean {
        if (path.isEmpty()) return false
        val slash = path.lastIndexOf('/')
        val dot = path.lastIndexOf('.')
        // The dot must follow the last slash and must not end the string. "a.b/c" and "c." have no
        // extension, while "c.mp3" has one.
        return dot > slash && dot < path.length - 1
    }

    /**
     * A continuation that is not a ContinuationImpl is returned unchanged.
     */
    fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> =
        (continuation as? ContinuationImpl)?.intercepted() ?: continuation

    fun normalizePath(path: String?): String {
        if (path == null) return ""
        // Locale.US keeps lowercasing independent of the device locale. Slashes are stripped at
        // both ends so the result joins cleanly with "/".
        var normalized = path.trim().lowercase(Locale.US)
        while (normalized.startsWith("/")) normalized = normalized.substring(1)
        while (normalized.endsWith("/")) normalized = normalized.substring(0, normalized.length - 1)
        return normalized
    }

    fun isGifStream(stream: InputStream?): Boolean {
        if (stream == null) return false
        return try {
            stream.use { input ->
                val header = ByteArray(6)
                // A single read must return all six bytes, and they must spell "GIF87a" or
                // "GIF89a". The stream is closed in every case.
                if (input.read(header) == 6) {
                    header[0].toInt() == 'G'.code && header[1].toInt() == 'I'.code && header[2].toInt() == 'F'.code &&
                        header[3].toInt() == '8'.code && (header[4].toInt() == '7'.code || header[4].toInt() == '9'.code) && header[5].toInt() == 'a'.code
                } else {
                    false
                }
            }
        } catch (_: Exception) {
            false
        }
    }

    fun getThemedDrawable(context: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
        var themedContext = context
        if (theme != null) {
            val wrapper = ThemedContextWrapper(context)
            wrapper.themeOverride = theme
            wrapper.applyConfiguration(theme.resources.configuration)
            themedContext = wrapper
        }
        return DrawableLoader.getDrawable(themedContext, drawableResId)
    }

    fun countThreadElements(context: CoroutineContext): Any = context.fold<Any?>(0, sizeCounter)!!

    fun getDrawableCompat(context: Context, referenceContext: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
        try {
            if (useAppCompatDrawable) {
                return getThemedDrawable(referenceContext, drawableResId, theme)
            }
        } catch (_: NoClassDefFoundError) {
            // Once the themed path is missing at runtime, the flag is cleared for all later calls.
            useAppCompatDrawable = false
        } catch (e: IllegalStateException) {
            // An IllegalStateException is rethrown for the app's own package. For another package,
            // a compat drawable is loaded instead.
            if (context.packageName == referenceContext.packageName) throw e
            return CompatDrawables.getDrawable(referenceContext, drawableResId)
        } catch (_: Resources.NotFoundException) {
        }
        // A missing class or a missing resource lands here, using the reference context's theme
        // when none was given.
        val useTheme = theme ?: referenceContext.theme
        return referenceContext.resources.getDrawable(drawableResId, useTheme)
    }

    fun buildFacebookRedirectUrl(): String? = runCatching {
        if (!ExceptionGuard.disabledObjects.contains(SupportUtils::class.java)) "fbconnect://cct.${AppConfig2.getContext().packageName}" else null
    }.getOrElse {
        ExceptionGuard.handleThrowable(it, SupportUtils::class.java)
        null
    }

    fun <R, T> createUninterceptedCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver, completion)

    fun newCounterState(): CounterState = CounterState(0)

    /**
     * Packs the bytes of a truncated multi-byte sequence ending at [limit] into a state value, or -1 if malformed.
     */
    fun incompleteStateAt(index: Int, limit: Int, bytes: ByteArray): Int {
        // index is the position just after the lead byte, and remaining counts the bytes from
        // there to limit.
        val first = bytes[index - 1]
        val remaining = limit - index
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    val second = bytes[index]
                    val third = bytes[index + 1]
                    if (first <= -12 && second <= -65 && third <= -65) {
                        // All three bytes are negative, so the packed result is always negative.
                        // It is never -1 because the lead is at most 0xF4.
                        return (third.toInt() shl 16) xor ((second.toInt() shl 8) xor first.toInt())
                    }
                    return -1
                }
                // Callers pass at most two bytes after the lead, so a longer remainder cannot
                // reach this point.
                Exceptions.failUnreachable()
                return 0
            }
            return incompleteState(first.toInt(), bytes[index].toInt())
        }
        // A lone lead above F4 (-12) can never start a valid sequence. Otherwise the lead's own
        // signed value is the state, e.g. a trailing 0xE2 gives -30.
        if (first > -12) {
            return -1
        }
        return first.toInt()
    }

    fun isGifUri(context: Context?, uri: Uri?): Boolean {
        if (context == null || uri == null) return false

        if (uri.scheme == "file") {
            val path = uri.path
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                // A file under six bytes cannot hold the GIF signature.
                if (file.exists() && file.isFile && file.length() >= 6) {
                    return try {
                        isGifStream(FileInputStream(file))
                    } catch (_: Exception) {
                        false
                    }
                }
            }
            return false
        }

        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            isGifStream(inputStream)
        } catch (_: Exception) {
            // The MIME type is consulted only when opening the stream throws. A null stream counts
            // as not a GIF.
            val mimeType = context.contentResolver.getType(uri)
            mimeType != null && PictureMimeType.isHasGif(mimeType)
        }
    }

    fun parseDateTime(text: String): Date? {
        // Uses the default locale and time zone. Text that cannot be parsed gives null.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            format.parse(text)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <R, T> invokeWithSimpleContinuation(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Any? {
        val context = completion.context
        // RestrictedContinuationImpl accepts only EmptyCoroutineContext, so any other context
        // needs a ContinuationImpl.
        val wrapped: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
            object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
                override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
            }
        } else {
            object : ContinuationImpl(completion as Continuation<Any?>, context) {
                override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
            }
        }
        // The block is called directly with the wrapper, so the result may be a suspension marker
        // instead of a value.
        return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped as Continuation<T>)
    }

    /**
     * Returns 0 when granted, and -1 when the permission is denied or no package owns the uid.
     * Returns -2 when the permission is held but its app op is not allowed.
     */
    fun checkPermission(context: Context, permission: String): Int {
        val pid = Process.myPid()
        val uid = Process.myUid()
        var packageName: String? = context.packageName
        if (context.checkPermission(permission, pid, uid) != PackageManager.PERMISSION_DENIED) {
            val op = AppOpsManager.permissionToOp(permission)
            if (op != null) {
                if (packageName == null) {
                    val packages = context.packageManager.getPackagesForUid(uid)
                    if (packages == null || packages.isEmpty()) return -1
                    packageName = packages[0]
                }
                val callerUid = Process.myUid()
                val callerPackageName = context.packageName
                val mode: Int
                if (callerUid == uid && callerPackageName == packageName) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                        val callingUid = Binder.getCallingUid()
                        var checked = appOpsManager?.checkOpNoThrow(op, callingUid, packageName) ?: AppOpsManager.MODE_IGNORED
                        // On API 29 and later, the op is checked for the calling uid first and
                        // then for this context's op package. Both checks must allow it.
                        if (checked == AppOpsManager.MODE_ALLOWED) {
                            val opPackageName = AppOpsApi29.getOpPackageName(context)
                            checked = appOpsManager?.checkOpNoThrow(op, uid, opPackageName) ?: AppOpsManager.MODE_IGNORED
                        }
                        mode = checked
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                }
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    return -2
                }
            }
            return 0
        }
        return -1
    }

    fun incompleteState(first: Int, second: Int): Int {
        if (first <= -12 && second <= -65) {
            // The result is always positive, which keeps it apart from -1 and from the negative
            // states. Example: 0xE2 then 0x82 gives 0x7DE2 = 32226.
            return first xor (second shl 8)
        }
        return -1
    }

    /**
     * Scans [bytes] from [start] to [limit] as UTF-8: 0 if well-formed, -1 if malformed,
     * otherwise the packed state of a trailing incomplete sequence.
     */
    fun partialUtf8State(start: Int, limit: Int, bytes: ByteArray): Int {
        var index = start
        // Bytes 0..127 are non-negative as Kotlin bytes, so a run of ASCII is skipped without
        // decoding. An all-ASCII range returns 0.
        while (index < limit && bytes[index] >= 0) index++
        if (index >= limit) {
            return 0
        }
        while (index < limit) {
            val next = index + 1
            val lead = bytes[index]
            if (lead < 0) {
                if (lead < -32) {
                    if (next >= limit) {
                        // When this byte is the last in the range, its signed value is returned as
                        // the pending state, e.g. a trailing 0xC3 gives -61.
                        return lead.toInt()
                    }
                    // Leads C0 and C1 could only encode overlong ASCII. They, and stray
                    // continuation bytes below -62, fall through to the malformed result.
                    if (lead >= -62) {
                        index += 2
                        // The index has already moved past both bytes. A second byte above BF
                        // (-65) is not a continuation, so the scan ends in -1.
                        if (bytes[next] <= -65) {
                            continue
                        }
                    }
                } else if (lead < -16) {
                    // Fewer than two bytes remain after a three-byte lead, so the truncated
                    // sequence is packed instead of being judged malformed.
                    if (next >= limit - 1) {
                        return incompleteStateAt(next, limit, bytes)
                    }
                    val thirdIndex = index + 2
                    val second = bytes[next]
                    // Signed -96 is 0xA0. After E0 the second byte must be at least A0 to rule out
                    // overlong forms, and after ED it must be below A0 to rule out surrogates.
                    if (second <= -65 && (lead.toInt() != -32 || second >= -96) && (lead.toInt() != -19 || second < -96)) {
                        index += 3
                        if (bytes[thirdIndex] <= -65) {
                            continue
                        }
                    }
                } else {
                    if (next >= limit - 2) {
                        return incompleteStateAt(next, limit, bytes)
                    }
                    val thirdIndex = index + 2
                    var second = bytes[next].toInt()
                    if (second <= -65) {
                        second += 112
                        // Adding 0x70 to the second byte, plus the lead's low nibble shifted into
                        // the top bits, leaves bits 30 and 31 clear only for F0 followed by
                        // 90..BF, F1..F3 followed by any continuation, and F4 followed by 80..8F.
                        // This rejects overlong forms, code points above U+10FFFF, and leads from
                        // F5 up.
                        if ((second + (lead.toInt() shl 28)) shr 30 == 0) {
                            val fourthIndex = index + 3
                            if (bytes[thirdIndex] <= -65) {
                                index += 4
                                if (bytes[fourthIndex] <= -65) {
                                    continue
                                }
                            }
                        }
                    }
                }
                return -1
            }
            index = next
        }
        return 0
    }

    fun appendZeroPadded(padTarget: StringBuilder, valueTarget: StringBuilder, value: Int) {
        // With one builder passed twice, 7 becomes "07" and 12 stays "12".
        if (value < 10) {
            padTarget.append('0')
        }
        valueTarget.append(value)
    }
}
