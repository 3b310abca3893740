package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Abstract holder of static helpers only, so it is used without creating instances.
 */
public abstract class MiscUtils {

    /**
     * 将Boolean的哈希码加到累积哈希值hash上，然后乘以multiplier
     * @param hash 当前累积的哈希值
     * @param multiplier 乘数因子
     * @param value 布尔值
     * @return 计算后的新哈希值
     */
    public static int combineHashBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false. For example, hash 0, multiplier 31
        // and true give 1231 * 31 = 38161. Overflow wraps silently.
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * 将Integer的哈希码加到累积哈希值hash上，然后乘以multiplier
     * @param value 整数值
     * @param hash 当前累积的哈希值
     * @param multiplier 乘数因子
     * @return 计算后的新哈希值
     */
    public static int combineHashInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so this is (value + hash) * multiplier. For
        // example, value 5, hash 1 and multiplier 31 give 186.
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * 检查对象非空并返回一个新的ClassCastException
     * @param obj 任意对象
     * @return ClassCastException对象
     */
    public static ClassCastException castFailure(Object obj) {
        // Calling getClass throws NullPointerException for a null obj before the exception is
        // built. The exception is returned rather than thrown, so the caller must throw it.
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * 以prefix开头并追加对象，返回拼接后的字符串
     * @param obj 对象
     * @param prefix 前缀字符串
     * @return 最终字符串
     */
    public static String concatObject(Object obj, String prefix) {
        // A null obj is appended as the text "null".
        return new StringBuilder(prefix)
                .append(obj)
                .toString();
    }

    /**
     * 使用父ViewGroup的上下文创建LayoutInflater并inflate视图
     * @param parent 父ViewGroup
     * @param layoutRes 布局资源ID
     * @param root 根ViewGroup
     * @param attachToRoot 是否附加到根
     * @return inflate后的View
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup root, boolean attachToRoot) {
        // Only parent is null-checked and it supplies only the context. The view is attached to
        // root, which may be a different group.
        parent.getClass();
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /**
     * 向HashMap放入整数值（转为字符串）和额外值，然后获取OkHttpManagerCherry实例
     * @param value 整数值
     * @param paramsMap 参数HashMap
     * @param valueKey 整数值的键名
     * @param extraKey 额外值的键名
     * @param extraValue 额外值
     * @return OkHttpManagerCherry实例
     */
    public static OkHttpManagerCherry buildSignedRequest(int value, HashMap paramsMap,
                                                        String valueKey, String extraKey,
                                                        String extraValue) {
        // The number is stored as its decimal string. put replaces earlier entries, so if valueKey
        // equals extraKey, extraValue is what remains.
        paramsMap.put(valueKey, String.valueOf(value));
        paramsMap.put(extraKey, extraValue);
        return OkHttpManagerCherry.getInstance();
    }

    /**
     * 将两个字符串分别封装为单元素列表并存入SparseArray
     * @param strValue 第一个字符串值
     * @param sparseArray SparseArray
     * @param intKey1 第一个整数键
     * @param strValue2 第二个字符串值
     * @param intKey2 第二个整数键
     */
    public static void putSingletonLists(String strValue, SparseArray sparseArray, int intKey1, String strValue2, int intKey2) {
        // The lists are immutable single-element lists. If the two keys are equal, the second list
        // replaces the first.
        sparseArray.put(intKey1, Collections.singletonList(strValue));
        sparseArray.put(intKey2, Collections.singletonList(strValue2));
    }

    /**
     * Puts value, as its decimal text, under intKey and value2 under key2 into params, and hands
     * back the client that signs them.
     */
    public static OkHttpManagerCherry putParams(int value, HashMap params, String intKey, String key2, String value2) {
        params.put(intKey, String.valueOf(value));
        params.put(key2, value2);
        return OkHttpManagerCherry.getInstance();
    }

    /**
     * 拼接prefix和suffix，调用OkHttpManagerCherry的getSignHeaderCherry获取签名头
     * @param prefix 签名前缀
     * @param suffix 签名后缀
     * @param okHttpManagerCherry OkHttpManagerCherry实例
     * @param paramsMap 参数Map
     * @param headersMap 头HashMap
     * @return 签名头Map
     */
    public static Map<String, String> getSignHeader(String prefix, String suffix, OkHttpManagerCherry okHttpManagerCherry, Map paramsMap, HashMap headersMap) {
        return okHttpManagerCherry.getSignHeader(prefix + suffix, paramsMap, headersMap);
    }

    /**
     * 以first开头依次追加second、third和longValue
     * @param longValue Long值
     * @param first 第一段字符串
     * @param second 第二段字符串
     * @param third 第三段字符串
     * @return 拼接中的StringBuilder
     */
    public static StringBuilder buildStringLong(long longValue, String first, String second, String third) {
        // Returns the builder unfinished so the caller can keep appending.
        return new StringBuilder(first).append(second).append(third).append(longValue);
    }

    public static String concatClass(Class clazz, String str) {
        return new StringBuilder(str)
                .append(clazz)
                .toString();
    }

    public static String concatLong(long longVal, String str1, String str2) {
        return new StringBuilder(str1)
                .append(longVal)
                .append(str2)
                .toString();
    }

    public static int hashString(int hash, int multiplier, String str) {
        // A null str throws NullPointerException. Overflow wraps like the other hash helpers.
        return (str.hashCode() + hash) * multiplier;
    }

    public static void reportError(IRongCoreEnum.CoreErrorCode errorCode, RongIMClient.OperationCallback callback) {
        // The core code is converted to the callback's enum through its numeric value.
        callback.onError(RongIMClient.ErrorCode.valueOf(errorCode.getValue()));
    }

    public static StringBuilder buildStringInt(int value, String start, String end) {
        return new StringBuilder(start)
                .append(value)
                .append(end);
    }

    public static String appendLongChar(StringBuilder sb, long value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static void appendIntsStrings(int num1, int num2, String str1, String str2, StringBuilder sb) {
        sb.append(num1);
        sb.append(str1);
        sb.append(num2);
        sb.append(str2);
    }

    public static ClassCastException iteratorCastFailure(Iterator iterator) {
        // Consumes one element from the iterator. It throws NoSuchElementException if none is left
        // and NullPointerException if that element is null.
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * Returns the oldValue argument, not the value the map held before the put.
     */
    public static Integer putAndReturn(int newValue, HashMap map, Integer key, int oldValue) {
        map.put(key, newValue);
        return oldValue;
    }

    public static String appendBoolChar(StringBuilder sb, boolean value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Retries only while the slot still holds expect, compared by reference. Returns false as soon
     * as another thread has stored a different value.
     */
    public static boolean compareAndSetLoop(AtomicReferenceArray array, int index, Object expect, Object update) {
        do {
            if (array.compareAndSet(index, expect, update)) {
                return true;
            }
        } while (array.get(index) == expect);
        return false;
    }

    public static String concatIntString(int num, String str) {
        // A null str is appended as "null", so 5 gives "5null".
        return num + str;
    }

    public static void startActivityWithExtra(Context context, Class targetClass, String extraName, int extraValue) {
        Intent intent = new Intent(context, targetClass);
        intent.putExtra(extraName, extraValue);
        context.startActivity(intent);
    }

    public static void setTextAndColor(Context context, int stringResId, TextView textView, String colorString) {
        textView.setText(context.getString(stringResId));
        // The text is set before the colour is parsed, so the text stays even if parseColor throws
        // IllegalArgumentException for an unknown colour string.
        textView.setTextColor(Color.parseColor(colorString));
    }

    public static String appendLongString(StringBuilder sb, long value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .append(d)
                .append(e)
                .toString();
    }

    public static boolean matchesRange(int start, int end, int step, int number) {
        return new IntegerRange(start, end, step).contains(number);
    }

    public static String concatStringInt(String str, int num) {
        return new StringBuilder(str)
                .append(num)
                .toString();
    }

    public static void appendLongStringInt(StringBuilder sb, long value, String str, int num) {
        sb.append(value);
        sb.append(str);
        sb.append(num);
    }

    public static StringBuilder buildFiveParts(int num, String a, String b, String c, String d) {
        return new StringBuilder(a)
                .append(num)
                .append(b)
                .append(c)
                .append(d);
    }

    /** Adds a nullable string's hash (0 for null) to hash, then multiplies: the hashCode step for a nullable text field. */
    public static int mixString(int hash, int multiplier, String str) {
        return ((str == null ? 0 : str.hashCode()) + hash) * multiplier;
    }
}
