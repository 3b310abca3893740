/*
 * Top-level helpers compiled into the CommonUtils2 class: String-keyed map builders, error loggers
 * that finish a caller's StringBuilder and send it to RLog, hash and arithmetic formulas, a
 * compare-and-set retry loop, reflection wrappers and string builders that append in a fixed
 * order. They share no state, but the append helpers change the builder they are given.
 */
@file:JvmName("CommonUtils2")

package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.asm.MethodWriter
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry

import io.rong.common.rlog.RLog
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory

import org.json.JSONException

fun iteratorOf(list: ArrayList<*>) = list.iterator()

/**
 * Starts from ParamMapFactory.createMap() rather than an empty HashMap; if a equals b, the second
 * put wins and only v2 remains.
 */
fun mapOfTwo(a: String, v1: String, b: String, v2: String): HashMap<String, String> =
    ParamMapFactory.createMap().apply { put(a, v1); put(b, v2) }

fun mapOfOne(key: String, value: String): HashMap<String, String> =
    HashMap<String, String>().apply { put(key, value) }

fun mapOfConversation(
    type: Conversation.ConversationType,
    keyField: String,
    valueField: String,
    keyValue: String
): HashMap<String, Any> =
    HashMap<String, Any>().apply { put(keyField, type); put(valueField, keyValue) }

fun putTwoInts(a: Int, map: HashMap<String, Any>, key1: String, b: Int, key2: String) {
    map.put(key1, a)
    map.put(key2, b)
}

/**
 * Stores the Long as decimal text, so 42L becomes "42", then returns
 * OkHttpManagerCherry.getInstance().
 */
fun putBuilderCombined(value: Long, map: HashMap<String, String>, key: String): OkHttpManagerCherry {
    map.put(key, value.toString())
    return OkHttpManagerCherry.getInstance()
}

/**
 * Changes the caller's builder: the message goes after whatever it already holds, and a null
 * message appends the text null.
 */
fun logJsonError(e: JSONException, builder: StringBuilder, tag: String) {
    RLog.e(tag, builder.append(e.message).toString())
}

fun logException(
    e: Exception,
    builder: StringBuilder,
    tag: String
) {
    builder.append(e.message)
    RLog.e(tag, builder.toString())
}

fun logCoreError(
    prefix: String,
    tag: String,
    code: IRongCoreEnum.CoreErrorCode
) {
    // The code's toString() follows prefix with no separator, so any spacing has to be part of
    // prefix.
    val msg = prefix + code.toString()
    RLog.e(tag, msg)
}

/**
 * (value.hashCode() + prefix) * suffix, with Int overflow wrapping; 5L hashes to 5, so prefix 31
 * and suffix 31 give (5 + 31) * 31 = 1116.
 */
fun combineHash(prefix: Int, suffix: Int, value: Long): Int =
    value.hashCode().plus(prefix).times(suffix)

fun writeMethodInsn(
    mv: MethodWriter,
    opcode: Int,
    owner: String,
    name: String,
    descriptor: String
): StringBuilder {
    mv.visitMethodInsn(opcode, owner, name, descriptor)
    return StringBuilder()
}

/**
 * Retries only while the field still holds the same expected reference (identity, not equals);
 * returns true once the swap succeeds and false as soon as another value is seen.
 */
fun <T, V> compareAndSetLoop(updater: AtomicReferenceFieldUpdater<T, V>, target: T, expected: V, update: V): Boolean {
    while (true) {
        if (updater.compareAndSet(target, expected, update)) return true
        if (updater.get(target) !== expected) return false
    }
}

fun createPropertyReference(
    owner: Class<*>,
    name1: String,
    name2: String,
    index: Int,
    factory: ReflectionFactory
) = factory.mutableProperty1(MutablePropertyReference1Impl(owner, name1, name2, index))

fun computeRatio(
    a: Float,
    b: Float,
    scale: Float,
    divisor: Float
): Float {
    // (scale - a * b) / divisor: a 2, b 3, scale 10, divisor 2 give (10 - 6) / 2 = 2; a zero
    // divisor yields Infinity or NaN instead of throwing.
    val ratio = a * b
    return (scale - ratio).div(divisor)
}

fun fileExists(path: String): Boolean = File(path).exists()

/**
 * Evaluated left to right with truncating division: 7, 3, 2, 1 give 21 / 2 = 10, plus 1 = 11; c of
 * zero throws ArithmeticException.
 */
fun scaleOffset(a: Int, b: Int, c: Int, d: Int): Int = a.times(b).div(c).plus(d)

/**
 * A null second is appended as the text null, so ("id", null) yields "idnull".
 */
fun concatTwo(first: String, second: String?): String = StringBuilder(first).append(second).toString()

/**
 * Output order is suffixB, firstA, suffixD, firstC, so (1, 2, "a", "b") gives "a1b2".
 */
fun concatWithNumbers(firstA: Int, firstC: Int, suffixB: String, suffixD: String): String = StringBuilder(suffixB)
    .append(firstA).append(suffixD).append(firstC).toString()

// The Int is only the builder's initial capacity; it is not part of the result
fun concatFour(i: Int, b: String, c: String, d: String): String =
    StringBuilder(i).append(b).append(c).append(d).toString()

fun buildMixed(prefix: String, first: Int, middle: String, second: Int, suffix: String): StringBuilder =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

/**
 * The returned string includes everything the builder already held, not just the two appended
 * values.
 */
fun appendStringInt(builder: StringBuilder, text: String, number: Int): String {
    builder.append(text)
    builder.append(number)
    return builder.toString()
}

fun appendIntString(builder: StringBuilder, number: Int, suffix: String): String {
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}

fun appendIntChar(builder: StringBuilder, number: Int, charLiteral: Char): String {
    builder.append(number)
    builder.append(charLiteral)
    return builder.toString()
}

fun appendBoolean(builder: StringBuilder, boolVal: Boolean, suffix: String): String {
    builder.append(boolVal)
    builder.append(suffix)
    return builder.toString()
}

fun buildLongString(count: Long, message: String, suffix: String): StringBuilder =
    StringBuilder(message).append(count).append(suffix)

fun appendAll(number: Int, first: String, second: String, suffix: String, builder: StringBuilder) {
    builder.append(first)
    builder.append(second)
    builder.append(number)
    builder.append(suffix)
}

fun appendThree(builder: StringBuilder, first: String, second: String, third: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

fun describeClass(factory: ReflectionFactory, clazz: Class<*>, builder: StringBuilder): String {
    return builder.append(
        factory.getOrCreateKotlinClass(clazz)
    ).toString()
}

/** The Boolean form of [combineHash]: (value.hashCode() + prefix) * suffix, as a data class hashes a flag. */
fun combineHash(prefix: Int, suffix: Int, value: Boolean): Int =
    value.hashCode().plus(prefix).times(suffix)
