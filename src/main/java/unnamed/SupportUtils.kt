/*
 * Collects helpers for three jobs: turning locale and relative sound paths into full asset URLs,
 * checking picked images for GIF content and size, and loading drawables with a fallback from
 * AppCompat to the framework. Sound paths go through normalizePath, then hasFileExtension, then
 * normalizeSoundUrl, and fetchGameSoundListItems chains these over a downloaded list. Drawable
 * loading shares the volatile useAppCompatDrawable flag across calls and threads. Byte-order,
 * range-check and coroutine-start helpers stand alone.
 */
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
    /**
     * Starts true and is set to false for good once AppCompat classes are missing at runtime, so
     * later getDrawableCompat calls go straight to framework Resources.
     */
    @Volatile
    @JvmField
    var useAppCompatDrawable = true

    /**
     * Index n holds 10^n for n from 0 to 9; 10^9 is the largest power of ten that fits in an Int.
     */
    @JvmField
    val powersOfTen = intArrayOf(1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000)

    /**
     * Ends in a slash so a locale directory can be appended directly; normalizeSoundUrl rewrites
     * only URLs that start with this prefix, ignoring case.
     */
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

    /**
     * Empty or whitespace input gives "", and URLs outside the asset prefix come back trimmed but
     * unchanged. Otherwise ".mp3" is inserted before any query when the path has no extension,
     * e.g. prefix + "en/tap?v=2" becomes prefix + "en/tap.mp3?v=2". Splitting at '?' first keeps a
     * dot in the query from counting as an extension.
     */
    fun normalizeSoundUrl(url: String): String {
        val trimmed = url.trim()
        if (trimmed.isEmpty()) return ""
        if (!trimmed.regionMatches(0, ASSET_BASE_URL, 0, ASSET_BASE_URL.length, true)) return trimmed

        val qIndex = trimmed.indexOf('?')
        val path = if (qIndex >= 0) trimmed.substring(0, qIndex) else trimmed
        val query = if (qIndex >= 0) trimmed.substring(qIndex) else ""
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
        // With no usable locale the trimmed path is returned as is, with no prefix and no ".mp3".
        if (localePath.isEmpty()) return trimmed

        var relative = trimmed
        // Leading slashes are stripped so the joined URL has no double slash after the locale
        // directory.
        while (relative.startsWith("/")) relative = relative.substring(1)
        if (!hasFileExtension(relative)) relative = "$relative.mp3"

        // Example: locale " EN/ " and path "/ui/tap" give prefix + "en/ui/tap.mp3";
        // normalizeSoundUrl then returns it unchanged because it already has an extension.
        return normalizeSoundUrl("$ASSET_BASE_URL$localePath/$relative")
    }

    /**
     * Zero and negative levels are rejected.
     */
    fun checkParallelism(parallelism: Int) {
        if (parallelism >= 1)
            return
        throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
    }

    /**
     * Only 0 to 9 get a leading zero; -5 stays "-5" and 123 stays "123".
     */
    fun twoDigits(n: Int): String = if (n in 0..9) "0$n" else "$n"

    /**
     * Rewrites each item's path in place; null items are skipped, and a null path becomes ""
     * through resolveSoundPath.
     */
    fun resolveListItemPaths(locale: String?, items: List<GameSoundListItem?>?) {
        if (items.isNullOrEmpty()) return
        for (item in items) {
            if (item == null) continue
            item.path = resolveSoundPath(locale, item.path)
        }
    }

    /**
     * A byteCount of 0 returns true; offsets past either array end surface as
     * ArrayIndexOutOfBoundsException from the indexing.
     */
    fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) return false
        }
        return true
    }

    /**
     * Reverses byte order, e.g. 0x11223344 becomes 0x44332211; ushr keeps the sign bit of the top
     * byte from spreading.
     */
    fun Int.reverseBytes(): Int =
        ((this and 0xff) shl 24) or ((this and -0x1000000) ushr 24) or
            ((this and 0xff0000) ushr 8) or ((this and 0xff00) shl 8)

    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // (offset or byteCount) is negative if either one is. Comparing size - offset against
        // byteCount avoids the Long overflow that offset + byteCount could hit. Example: size 10,
        // offset 4, byteCount 7 gives 6 < 7 and throws.
        if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /**
     * Eight-byte form of the Int version, e.g. 0x0102030405060708 becomes 0x0807060504030201.
     */
    fun Long.reverseBytes(): Long =
        ((this and 0xffL) shl 56) or ((this and -0x100000000000000L) ushr 56) or
            ((this and 0xff000000000000L) ushr 40) or ((this and 0xff0000000000L) ushr 24) or
            ((this and 0xff00000000L) ushr 8) or ((this and 0xff000000L) shl 8) or
            ((this and 0xff0000L) shl 24) or ((this and 0xff00L) shl 40)

    /**
     * The permission check runs first, then the size check; each failure shows a toast and returns
     * false. A size that cannot be determined stays -1 and passes.
     */
    @JvmStatic
    fun checkGifSizeLimit(context: Context?, uri: Uri?, gifPolicy: GifSource): Boolean {
        // 2 MiB, i.e. 2,097,152 bytes, which matches the "2MB" shown in the message.
        val maxGifSize = 2 * 1024 * 1024L

        // Anything but a true result blocks the upload.
        if (gifPolicy.canUseGif() != true) {
            val msg = context?.getString(R.string.gif_image_upload_no_permission) ?: ""
            ToastHelper.show(msg)
            return false
        }

        var fileSize = -1L
        if (uri != null) {
            // File URIs are measured on disk; other schemes read MediaStore's SIZE column from the
            // first row of a query.
            if (uri.scheme == "file") {
                val path = uri.path
                if (!path.isNullOrEmpty()) {
                    val file = File(path)
                    if (file.exists() && file.isFile) fileSize = file.length()
                }
            } else {
                try {
                    // Query failures are swallowed, which leaves fileSize at -1 so the upload is
                    // allowed.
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

        if (fileSize > maxGifSize) {
            val msg = context?.getString(R.string.gif_image_upload_size_limit, "2MB") ?: ""
            ToastHelper.show(msg)
            return false
        }

        return true
    }

    /**
     * "hd" maps to the "_medium" suffix and "half" to "_half"; null or any other variant returns
     * category unchanged.
     */
    @JvmStatic
    fun resolveImageSuffix(category: String, variant: String?): String
        = when {
            "hd" == variant -> CommonHelper.concatStrings(category, "_medium")
            "half" == variant -> CommonHelper.concatStrings(category, "_half")
            else -> category
        }

    @JvmStatic
    fun formatDateTime(timestamp: Long): String {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps ASCII digits, while the time zone is the device default.
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        return sdf.format(Date(timestamp))
    }

    /**
     * The mask keeps only the nibble even though the signed byte is sign-extended, e.g.
     * (-1).toByte() gives "ff".
     */
    fun Byte.toHexString(): String {
        val digits = "0123456789abcdef"
        val result = CharArray(2)
        result[0] = digits[(this.toInt() shr 4) and 0x0F]
        result[1] = digits[this.toInt() and 0x0F]
        return String(result)
    }

    fun fetchGameSoundListItems(locale: String?, ids: ArrayList<String?>): List<GameSoundListItem?> {
        val directory = normalizePath(locale)
        // A blank locale returns an empty list before any fetch is made.
        if (directory.isEmpty()) return emptyList()

        val url = "$ASSET_BASE_URL$directory/list.json"
        val listJson = GlobalFlags.fetchText(url)
        // A null or blank response also yields an empty list.
        if (listJson == null || listJson.trim().isEmpty()) return emptyList()

        return try {
            // A parse failure happens before ids.clear(), so ids keeps its previous contents in
            // that case.
            val items = GameSoundListItem.parseRemoteListJson(listJson.trim())
            ids.clear()
            for (item in items) {
                // ids receives the raw, unresolved paths in list order, with "" for null items,
                // before resolveListItemPaths rewrites the items.
                ids.add(item?.path ?: "")
            }
            resolveListItemPaths(locale, items)
            items
        } catch (e: JSONException) {
            ViewFinder.log("fetchGameSoundListItems: " + e.message)
            emptyList()
        }
    }

    /**
     * The dot must come after the last slash and must not be the final character: "a.b/c" and "c."
     * are false, while "c.mp3" and ".x" are true.
     */
    fun hasFileExtension(path: String): Boolean {
        if (path.isEmpty()) return false
        val slash = path.lastIndexOf('/')
        val dot = path.lastIndexOf('.')
        return dot > slash && dot < path.length - 1
    }

    /**
     * Only ContinuationImpl instances are intercepted by their context's interceptor; any other
     * continuation is returned unchanged.
     */
    fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> =
        (continuation as? ContinuationImpl)?.intercepted() ?: continuation

    /**
     * Example: "  /Sounds/EN//  " becomes "sounds/en"; null becomes "".
     */
    fun normalizePath(path: String?): String {
        if (path == null) return ""
        var normalized = path.trim().lowercase(Locale.US)
        while (normalized.startsWith("/")) normalized = normalized.substring(1)
        while (normalized.endsWith("/")) normalized = normalized.substring(0, normalized.length - 1)
        return normalized
    }

    fun isGifStream(stream: InputStream?): Boolean {
        if (stream == null) return false
        return try {
            // use closes the stream on every path. A GIF needs "GIF87a" or "GIF89a", and a single
            // read returning fewer than 6 bytes counts as not a GIF.
            stream.use { input ->
                val header = ByteArray(6)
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

    /**
     * With a theme, the context is wrapped with that theme and its resource configuration so
     * AppCompat resolves theme attributes against it.
     */
    fun getThemedDrawable(context: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
        var themedContext = context
        if (theme != null) {
            val wrapper = androidx.appcompat.view.ContextThemeWrapper(context, theme)
            wrapper.applyOverrideConfiguration(theme.resources.configuration)
            themedContext = wrapper
        }
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(themedContext, drawableResId)
    }

    /**
     * Tries AppCompat through referenceContext first, then falls back to framework Resources;
     * context is used only to compare package names.
     */
    fun getDrawableCompat(context: Context, referenceContext: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
        try {
            if (useAppCompatDrawable) {
                return getThemedDrawable(referenceContext, drawableResId, theme)
            }
        } catch (_: NoClassDefFoundError) {
            // A missing AppCompat class disables that path for this and all later calls, then
            // falls through to the framework.
            useAppCompatDrawable = false
        } catch (e: IllegalStateException) {
            // In the same package the error is rethrown; for a foreign package ContextCompat loads
            // from referenceContext instead.
            if (context.packageName == referenceContext.packageName) throw e
            return androidx.core.content.ContextCompat.getDrawable(referenceContext, drawableResId)
        } catch (_: Resources.NotFoundException) {
        }
        // Also reached after Resources.NotFoundException; when no theme is given,
        // referenceContext's own theme is used.
        val useTheme = theme ?: referenceContext.theme
        return referenceContext.resources.getDrawable(drawableResId, useTheme)
    }

    /**
     * The returned continuation has not started and is not dispatched; resuming it with Unit runs
     * block on the resuming thread.
     */
    fun <R, T> createUninterceptedCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit> =
        block.createCoroutineUnintercepted(receiver, completion)

    @JvmStatic
    fun isGifUri(context: Context?, uri: Uri?): Boolean {
        if (context == null || uri == null) return false

        if (uri.scheme == "file") {
            val path = uri.path
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                // Files shorter than 6 bytes, missing files and directories count as not a GIF
                // without being opened.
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

        // isGifStream catches its own errors, so the MIME-type fallback runs only when
        // openInputStream throws.
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            isGifStream(inputStream)
        } catch (_: Exception) {
            val mimeType = context.contentResolver.getType(uri)
            mimeType != null && PictureMimeType.isHasGif(mimeType)
        }
    }

    @JvmStatic
    fun parseDateTime(text: String): Date? {
        // Expects dashes, unlike formatDateTime's slashes, so that method's output does not parse
        // here; the default locale and time zone apply, and a failure returns null after printing
        // the trace.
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
        // A context-free completion gets a RestrictedContinuationImpl; any other context needs
        // ContinuationImpl, which carries the context for interception.
        val wrapped: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
            object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
                /**
                 * Passes the resumed value through or rethrows its failure, so completion receives
                 * the lambda's outcome.
                 */
                override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
            }
        } else {
            object : ContinuationImpl(completion as Continuation<Any?>, context) {
                override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
            }
        }
        return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped as Continuation<T>)
    }

    /**
     * The '0' goes to padTarget and the value to valueTarget; passing one builder twice turns 7
     * into "07", while any value under 10, including negatives, gets the '0'.
     */
    fun appendZeroPadded(padTarget: StringBuilder, valueTarget: StringBuilder, value: Int) {
        if (value < 10) {
            padTarget.append('0')
        }
        valueTarget.append(value)
    }
}
