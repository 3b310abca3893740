/*
 * Small stateless static helpers: string building with StringBuilder, simple Int and Float
 * arithmetic, char reads from fastjson lexers at a summed index, a Kotlin property-reference
 * factory, Bundle and HashMap construction, debug logging, Rong IM error forwarding and fragment
 * transaction starts. The object holds no fields, so the helpers share no state and need no call
 * order. Two of them go through singletons: readCacheEntry uses StateHolder2.getInstance and
 * putIntAndGetClient uses OkHttpManagerCherry.getInstance.
 */
package unnamed

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentManager

import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.allevo.appframework.util.config.BasicConfig
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

import io.rong.common.rlog.RLog
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongIMClient

import java.util.HashMap

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

object CommonHelper {
    @JvmStatic
    fun scaleAndOffset(value: Float, min: Float, scale: Float, offset: Float): Float {
        // Linear remap of value: with value 5, min 2, scale 3 and offset 1 the result is 1 + (5 -
        // 2) * 3 = 10.
        return offset + (value - min) * scale
    }

    @JvmStatic
    fun charAtOffset(offset: Int, delta: Int, shift: Int, lexer: JSONLexerBase): Char {
        // The index is the plain sum of the three ints, so 10, 2 and -1 read index 11.
        return lexer.charAt(offset + delta + shift)
    }

    @JvmStatic
    fun createPropertyReference(clazz: Class<*>, name: String, sig: String, image: Int, reflection: ReflectionFactory): KProperty1<*, *> {
        // Wraps a PropertyReference1Impl built from the class, the property name and its JVM
        // signature in the given ReflectionFactory, so callers get a KProperty1 for a property
        // with one receiver.
        return reflection.property1(PropertyReference1Impl(clazz, name, sig, image))
    }

    @JvmStatic
    fun appendCharBetween(c: Char, prefix: String, suffix: String): String {
        // Order is prefix, then suffix, then c, so ('!', "a", "b") yields "ab!".
        return StringBuilder(prefix).append(suffix).append(c).toString()
    }

    @JvmStatic
    fun hashMix(value: Double, seed: Int, multiplier: Int): Int {
        // Seed is added to the Double's hash before multiplying, and Int overflow wraps around
        // instead of throwing.
        return (value.hashCode() + seed) * multiplier
    }

    @JvmStatic
    fun addThenSubtract(a: Int, b: Int, c: Int, d: Int): Int {
        // Evaluated left to right, so (1, 5, 2, 3) gives 1.
        return a + b - c - d
    }

    @JvmStatic
    fun buildLongString(value: Long, prefix: String, suffix: String, suffix2: String): StringBuilder {
        // Returns the builder itself rather than a String, so the caller can keep appending; (7,
        // "id=", ";", "x") holds "id=7;x".
        return StringBuilder(prefix).append(value).append(suffix).append(suffix2)
    }

    @JvmStatic
    fun appendAndBuild(a: StringBuilder, b: String, c: Char): String {
        // Appends to the caller's builder, so the builder stays extended after the call as well as
        // producing the returned string.
        a.append(b)
        a.append(c)
        return a.toString()
    }

    @JvmStatic
    fun failureResult(e: Throwable): Result<Any?> {
        return Result.failure(e)
    }

    @JvmStatic
    fun readCacheEntry(applicationApple: BasicConfig, key: String): Any? {
        // Loads the object stored under key through the StateHolder2 instance for the config's
        // application context; the result is typed nullable.
        return StateHolder2.getInstance(applicationApple.appContextApple).loadObject(key)
    }

    @JvmStatic
    fun charAtFromScanner(offset: Int, delta: Int, shift: Int, scanner: JSONScanner): Char {
        return scanner.charAt(offset + delta + shift)
    }

    @JvmStatic
    fun reportErrorCode(coreErrorCode: IRongCoreEnum.CoreErrorCode, callback: RongIMClient.ResultCallback<*>) {
        // Converts the core error code to a RongIMClient.ErrorCode by its numeric value and
        // reports it through the callback's onError.
        callback.onError(RongIMClient.ErrorCode.valueOf(coreErrorCode.value))
    }

    @JvmStatic
    fun concatStrings(a: String, b: String): String {
        return a + b
    }

    @JvmStatic
    fun buildIntString(prefix: String, value: Int, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun mapOfPairs(k0: String, v0: String, k1: String, v1: String): HashMap<String, String> {
        // If k0 equals k1, the second pair replaces the first and the map holds a single entry.
        return hashMapOf(Pair(k0, v0), Pair(k1, v1))
    }

    @JvmStatic
    fun bundleWithString(key: String, value: String): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    @JvmStatic
    fun wrapWithNullCheck(f1: FragmentManager, f: FragmentManager): FragmentTransaction {
        return f.beginTransaction()
    }

    @JvmStatic
    fun concatFragment(prefix: String, b: Fragment, suffix: String): String {
        // The fragment is appended through its toString().
        return StringBuilder(prefix).append(b).append(suffix).toString()
    }

    @JvmStatic
    fun logDebugInt(value: Int, message: String, tag: String) {
        // Message text comes first and the number is appended after it, so ("5", "count=") logs
        // "count=5" under tag.
        Log.d(tag, StringBuilder(message).append(value).toString())
    }

    @JvmStatic
    fun putIntAndGetClient(key: String, value: Int, params: HashMap<String, String>): OkHttpManagerCherry {
        // Writes value as a decimal string into the caller's map before returning the shared
        // client, so the map changes even if the client is never used.
        params[key] = value.toString()
        return OkHttpManagerCherry.getInstance()
    }

    @JvmStatic
    fun logRemoteDebug(value: Int, message: String, tag: String) {
        // Same message layout as logDebugInt, but sent through RLog instead of android.util.Log.
        RLog.d(tag, StringBuilder(message).append(value).toString())
    }

    @JvmStatic
    fun appendAllParts(prefix: Int, suffix: Int, a: String, b: String, sb: StringBuilder) {
        // Appends a, prefix, b and suffix in that order, so (1, 2, "x", "y") appends "x1y2".
        sb.append(a)
        sb.append(prefix)
        sb.append(b)
        sb.append(suffix)
    }

    @JvmStatic
    fun concatLong(a: String, b: Long): String {
        return StringBuilder(a).append(b).toString()
    }

    @JvmStatic
    fun addLongString(value: Long, s: String): String {
        return value.toString() + s
    }

    @JvmStatic
    fun wrapWithNullCheckAlt(f1: FragmentManager, f: FragmentManager): FragmentTransaction {
        // popBackStack on the FragmentManager is asynchronous, so the pop is queued rather than
        // done before the new transaction begins.
        f1.popBackStack()
        return f.beginTransaction()
    }

    @JvmStatic
    fun getSignedHeaders(p: String, e: String, api: OkHttpManagerCherry, bodyParams: Map<String, String>?, headers: Map<String, String>?): Map<String, String> {
        // p and e are joined into one string before the client signs it together with the optional
        // body and header maps.
        return api.getSignHeader(p + e, bodyParams, headers)
    }

    @JvmStatic
    fun buildIntWithStrings(value: Int, a: String, b: String): String {
        // The number comes first, so (3, "a", "b") gives "3ab".
        return StringBuilder().append(value).append(a).append(b).toString()
    }

    @JvmStatic
    fun discardFailure(t: Throwable) {
        Result.failure<Any>(t)
    }

    @JvmStatic
    fun concatBuilder(str: String, sb: StringBuilder): String {
        return StringBuilder(str).append(sb).toString()
    }

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** `builder` + `text` + `end`, as one string (a named symbol's "<NAME>" form). */
    @JvmStatic
    fun appendWithChar(builder: StringBuilder, text: String, end: Char): String = builder.append(text).append(end).toString()
}
