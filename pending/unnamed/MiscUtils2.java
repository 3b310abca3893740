package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.hjq.shape.drawable.ShapeGradientOrientation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.builders.MapBuilder;

import okio.ByteString;

public abstract class MiscUtils2 {

    public static String appVersion;
    public static String tokenPrefix;
    public static String apiHost;
    public static String baseUrl;
    public static String userAgent;

    public static final Object tombstone = new Object();
    public static final RootChecker smallPool = new RootChecker(10);

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // Only -1 from read ends the loop. A zero-length read just repeats.
        while ((n = inputStream.read(buffer)) >= 0) {
            outputStream.write(buffer, 0, n);
        }
    }

    public static String getAnchorApplyRecordPath() {
        // Throws NullPointerException while baseUrl has not been assigned.
        return baseUrl.concat("/union/getAnchorApplyRecord");
    }

    /**
     * Writes the int-encoded trie for the sorted, non-empty range [fromIndex, toIndex). Every
     * string in it must be at least byteStringOffset long. Offsets count ints, because each
     * writeInt is 4 bytes, so size / 4.
     */
    public static void writeTrie(
            long offset,
            Buffer2 trieBytes,
            int byteStringOffset,
            ArrayList<ByteString> byteStrings,
            int fromIndex,
            int toIndex,
            ArrayList<Integer> valueIndices
    ) {
        // An empty range, or a string shorter than the offset, warns and writes nothing instead of
        // throwing.
        if (fromIndex >= toIndex) {
            Requirements.warn("Failed requirement.".toString());
            return;
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (byteStrings.get(i).size() < byteStringOffset) {
                Requirements.warn("Failed requirement.".toString());
                return;
            }
        }

        ByteString from = byteStrings.get(fromIndex);
        ByteString to = byteStrings.get(toIndex - 1);
        int selectIndex;
        int selectChoiceCount;
        int prefixIndex = -1;

        // If the first byte string is the prefix; remember that value.
        if (byteStringOffset == from.size()) {
            // A string that ends exactly at this offset becomes the node's own value index and is
            // skipped. Otherwise -1 marks "no value here".
            selectIndex = valueIndices.get(fromIndex);
            fromIndex++;
            from = byteStrings.get(fromIndex);
        } else {
            selectIndex = prefixIndex;
        }
        if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {
            // Select branches. Compute the select choices and the new values.
            selectChoiceCount = 1;
            for (int i = fromIndex + 1; i < toIndex; i++) {
                if (byteStrings.get(i - 1).getByte(byteStringOffset)
                        != byteStrings.get(i).getByte(byteStringOffset)) {
                    selectChoiceCount++;
                }
            }

            // Write the select node.
            long selectNodeOffset = offset + trieBytes.size / 4 + 2 + (selectChoiceCount * 2);
            trieBytes.writeInt(selectChoiceCount);
            trieBytes.writeInt(selectIndex);
            for (int i = fromIndex; i < toIndex; i++) {
                byte byteValue = byteStrings.get(i).getByte(byteStringOffset);
                // The range is sorted, so equal bytes are adjacent and each distinct byte is
                // written once, in ascending order.
                if (i == fromIndex || byteValue != byteStrings.get(i - 1).getByte(byteStringOffset)) {
                    trieBytes.writeInt(byteValue & 0xFF);
                }
            }

            // Write the child branches.
            Buffer2 childBytes = new Buffer2();
            while (fromIndex < toIndex) {
                byte byteValue = byteStrings.get(fromIndex).getByte(byteStringOffset);
                int rangeStart = fromIndex + 1;
                int rangeEnd = rangeStart;
                while (rangeEnd < toIndex && byteValue == byteStrings.get(rangeEnd).getByte(byteStringOffset)) {
                    rangeEnd++;
                }
                // A leaf stores the value index directly, but only for a single string that ends
                // right after this byte.
                if (rangeStart == rangeEnd && byteStringOffset + 1 == byteStrings.get(fromIndex).size()) {
                    trieBytes.writeInt(valueIndices.get(fromIndex));
                } else {
                    // Child targets are stored negated so they can be told apart from the
                    // non-negative value indices.
                    trieBytes.writeInt((int) (selectNodeOffset + childBytes.size / 4) * -1);
                    writeTrie(selectNodeOffset, childBytes, byteStringOffset + 1, byteStrings,
                            fromIndex, rangeEnd, valueIndices);
                }
                fromIndex = rangeEnd;
            }
            // Children go after the whole node, which matches the offset computed above.
            trieBytes.writeBuffer(childBytes);
        } else {
            // Write a scan node.
            int scanByteCount = 0;
            // A scan covers the bytes shared by the first and last strings, which in sorted order
            // are shared by the whole range. It stops at the first difference or the end of the
            // shorter string.
            for (int i = byteStringOffset, j = Math.min(from.size(), to.size());
                    i < j; i++) {
                if (from.getByte(i) != to.getByte(i)) break;
                scanByteCount++;
            }
            // Example: a 4-byte scan at offset 0 with an empty buffer puts its child at 0 + 0 + 2
            // + 4 + 1 = 7. The 2 is the header, the 4 is the bytes and the 1 is the single target.
            long scanNodeOffset = offset + trieBytes.size / 4 + 2 + scanByteCount + 1;
            trieBytes.writeInt(-scanByteCount);
            trieBytes.writeInt(selectIndex);
            for (int i = byteStringOffset, j = byteStringOffset + scanByteCount; i < j; i++) {
                trieBytes.writeInt(from.getByte(i) & 0xFF);
            }
            // A lone remaining string must end exactly where the scan ends, or the check throws.
            if (fromIndex + 1 == toIndex) {
                int lastByteOffset = byteStringOffset + scanByteCount;
                if (lastByteOffset != byteStrings.get(fromIndex).size()) {
                    PreconditionChecks.throwIllegalState("Check failed.");
                    return;
                }
                trieBytes.writeInt(valueIndices.get(fromIndex));
            } else {
                // Write the child nodes.
                Buffer2 childBytes = new Buffer2();
                trieBytes.writeInt((int) (scanNodeOffset + childBytes.size / 4) * -1);
                writeTrie(scanNodeOffset, childBytes, byteStringOffset + scanByteCount, byteStrings,
                        fromIndex, toIndex, valueIndices);
                trieBytes.writeBuffer(childBytes);
            }
        }
    }

    /**
     * Builds the lookup for the given options. Value indices in the trie refer to the caller's
     * original order.
     */
    public static Options createOptions(ByteString... byteStrings) {
        if (byteStrings.length == 0) {
            // No options gives a trie holding only a header: zero choices and no value (-1).
            return new Options(new ByteString[0], new int[]{0, -1});
        }
        // Sort the byte strings in lexicographic order.
        ArrayList<ByteString> sortedByteStrings = new ArrayList<>(new ByteStringList(byteStrings, false));
        if (sortedByteStrings.size() > 1) {
            Collections.sort(sortedByteStrings);
        }

        int result;
        int foundIndex;
        int fromIndex;
        int toIndex;
        int byteStringIndex = 0;
        // Every sorted position starts with -1 as its value index.
        ArrayList<Integer> defaultIndices = new ArrayList<>(byteStrings.length);
        for (ByteString byteString : byteStrings) {
            defaultIndices.add(Integer.valueOf(-1));
        }
        Integer[] defaults = defaultIndices.toArray(new Integer[0]);
        // Slot i holds the original index of the i-th sorted string.
        ArrayList<Integer> initialValueIndices = ListFactory.arrayListOf(Arrays.copyOf(defaults, defaults.length));
        for (ByteString byteString : byteStrings) {
            result = sortedByteStrings.size();
            foundIndex = sortedByteStrings.size();
            if (0 <= result) {
                if (result <= foundIndex) {
                    // Binary search for the byte string's position in the sorted list.
                    fromIndex = 0;
                    toIndex = result - 1;
                    while (true) {
                        if (fromIndex > toIndex) {
                            foundIndex = -(fromIndex + 1);
                            break;
                        }
                        // The addition happens before the unsigned shift, so this is (from + to)
                        // >>> 1. It stays non-negative even if the sum overflows.
                        foundIndex = fromIndex + toIndex >>> 1;
                        result = AdapterConfig.compare(sortedByteStrings.get(foundIndex), byteString);
                        if (result < 0) {
                            fromIndex = foundIndex + 1;
                            continue;
                        }
                        if (result > 0) {
                            toIndex = foundIndex - 1;
                            continue;
                        }
                        break;
                    }
                } else {
                    ErrorThrower.throwIndexOutOfBounds("toIndex (", result, ") is greater than size (", foundIndex);
                    return null;
                }
            } else {
                Requirements.warn(ErrorFactory.buildIntString("fromIndex (0) is greater than toIndex (", result, ")."));
                return null;
            }

            // Remember the original index of the byte string at its sorted position.
            initialValueIndices.set(foundIndex, byteStringIndex);

            byteStringIndex++;
        }

        // The empty string sorts first, so checking element 0 is enough to reject it.
        if (sortedByteStrings.get(0).size() > 0) {
            // Remove all but the first of the duplicate entries.
            fromIndex = 0;
            // An equal-length match throws as a duplicate. A longer string that extends this
            // prefix is dropped only when it came later in the input; an earlier one stays in the
            // trie.
            while (fromIndex < sortedByteStrings.size()) {
                ByteString prefix = sortedByteStrings.get(fromIndex);
                toIndex = fromIndex + 1;
                while (toIndex < sortedByteStrings.size()) {
                    ByteString match = sortedByteStrings.get(toIndex);
                    if (!match.startsWith(prefix)) break;
                    if (match.size() == prefix.size()) {
                        ErrorThrower.throwIllegalArgumentMessage(match, "duplicate option: ");
                        return null;
                    }
                    if (initialValueIndices.get(toIndex) > initialValueIndices.get(fromIndex)) {
                        sortedByteStrings.remove(toIndex);
                        initialValueIndices.remove(toIndex);
                    } else {
                        toIndex++;
                    }
                }
                fromIndex++;
            }

            // Build the trie using depth-first search.
            Buffer2 trieBytes = new Buffer2();
            writeTrie(0L, trieBytes, 0, sortedByteStrings, 0, sortedByteStrings.size(), initialValueIndices);

            // Each int took 4 bytes, so 12 buffered bytes give 3 trie ints.
            int paddingIntBytes = (int) (trieBytes.size / 4);
            int[] trie = new int[paddingIntBytes];
            for (int i = 0; !trieBytes.exhausted(); i++) {
                trie[i] = trieBytes.readInt();
            }

            // The options are copied in input order, because the trie's value indices point into
            // that order.
            return new Options(Arrays.copyOf(byteStrings, byteStrings.length), trie);
        } else {
            Requirements.warn("the empty byte string is not a supported option".toString());
            return null;
        }
    }

    /**
     * Maps a single-bit flag from 1 to 256 to its bit position, e.g. 16 to 4. Any other value,
     * including combined flags, warns and yields 0.
     */
    public static int flagToIndex(int flag) {
        switch (flag) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
        }
        Requirements.warn(ErrorFactory2.concatStringInt("type needs to be >= FIRST and <= LAST, type=", flag));
        return 0;
    }

    /**
     * Returns null when no reference or caller can be resolved, or when the member is not a
     * Method, such as a constructor or field.
     */
    public static final Method getMethodOf(FunctionTraits function) {
        Member member;
        FunctionReference reference = ReflectionHelper.reflectFunction(function);
        Invoker caller;
        member = (reference == null || (caller = reference.getCaller()) == null)
                ? null : caller.getJavaMember();
        return member instanceof Method ? (Method) member : null;
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // The initial capacity is at least 8192, or the stream's own estimate if larger. The
        // estimate is only a hint.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, buffer);
        byte[] bytes = buffer.toByteArray();
        return bytes;
    }

    public static final boolean isErrorResult(ElementType element) {
        ValueBuilder t = element.self();
        return t instanceof ErrorSimpleType || t instanceof RangeTypeBase && ((RangeTypeBase) t).abbreviation() instanceof ErrorSimpleType;
    }

    /**
     * Layout direction 1 mirrors start and end. Relative orientations are turned into absolute
     * ones, then resolved by exactly one recursive call into the default branch.
     */
    public static float[] gradientPoints(int layoutDirection, RectF rectF, float sinValue, ShapeGradientOrientation orientation) {
        switch (orientation) {
            case START_TO_END -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.RIGHT_TO_LEFT
                        : ShapeGradientOrientation.LEFT_TO_RIGHT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            case TOP_START_TO_BOTTOM_END -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.TOP_RIGHT_TO_BOTTOM_LEFT
                        : ShapeGradientOrientation.TOP_LEFT_TO_BOTTOM_RIGHT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            case END_TO_START -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.LEFT_TO_RIGHT
                        : ShapeGradientOrientation.RIGHT_TO_LEFT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            case TOP_END_TO_BOTTOM_START -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.TOP_LEFT_TO_BOTTOM_RIGHT
                        : ShapeGradientOrientation.TOP_RIGHT_TO_BOTTOM_LEFT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            case BOTTOM_START_TO_TOP_END -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.BOTTOM_RIGHT_TO_TOP_LEFT
                        : ShapeGradientOrientation.BOTTOM_LEFT_TO_TOP_RIGHT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            case BOTTOM_END_TO_TOP_START -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.BOTTOM_LEFT_TO_TOP_RIGHT
                        : ShapeGradientOrientation.BOTTOM_RIGHT_TO_TOP_LEFT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            default -> {
                float x0, y0, x1, y1;
                // Returns {x0, y0, x1, y1}. Only the end coordinates are scaled by sinValue.
                // Horizontal cases keep y1 equal to y0 and vertical cases keep x1 equal to x0.
                // Unlisted orientations run top-left to bottom-right.
                switch (orientation) {
                    case RIGHT_TO_LEFT -> {
                        x0 = rectF.right;
                        y0 = rectF.top;
                        x1 = rectF.left * sinValue;
                        y1 = y0;
                    }
                    case TOP_RIGHT_TO_BOTTOM_LEFT -> {
                        x0 = rectF.right;
                        y0 = rectF.top;
                        x1 = rectF.left * sinValue;
                        y1 = rectF.bottom * sinValue;
                    }
                    case BOTTOM_RIGHT_TO_TOP_LEFT -> {
                        x0 = rectF.right;
                        y0 = rectF.bottom;
                        x1 = rectF.left * sinValue;
                        y1 = rectF.top * sinValue;
                    }
                    case BOTTOM_TO_TOP -> {
                        x0 = rectF.left;
                        y0 = rectF.bottom;
                        x1 = rectF.left;
                        y1 = rectF.top * sinValue;
                    }
                    case BOTTOM_LEFT_TO_TOP_RIGHT -> {
                        x0 = rectF.left;
                        y0 = rectF.bottom;
                        x1 = rectF.right * sinValue;
                        y1 = rectF.top * sinValue;
                    }
                    case LEFT_TO_RIGHT -> {
                        x0 = rectF.left;
                        y0 = rectF.top;
                        x1 = rectF.right * sinValue;
                        y1 = y0;
                    }
                    case TOP_TO_BOTTOM -> {
                        x0 = rectF.left;
                        y0 = rectF.top;
                        x1 = rectF.left;
                        y1 = rectF.bottom * sinValue;
                    }
                    default -> {
                        x0 = rectF.left;
                        y0 = rectF.top;
                        x1 = rectF.right * sinValue;
                        y1 = rectF.bottom * sinValue;
                    }
                }
                return new float[]{x0, y0, x1, y1};
            }
        }
    }

    public static final Field getFieldOf(ScopeProperty property) {
        KClassRef kClass = ReflectionHelper.reflectProperty(property);
        return kClass == null ? null : (Field) kClass.javaField.getValue();
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return (uri != null &&
                ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) &&
                MediaStore.AUTHORITY.equals(uri.getAuthority()));
    }

    public static MutableEdgeMap asFlow(LocationRequest lookupContext) {
        return new MutableEdgeMap(
                new QualifiedName(
                        Objects.requireNonNull(lookupContext
                                .getClassLoader()),
                        MutableEdgeMap.ROOT.name,
                        lookupContext));
    }

    public static final Object wrapResult(Object obj) {
        return obj instanceof ResultFailure ?
                Result.constructor_impl(ResultKt.createFailure(((ResultFailure)obj).exception))
                : Result.constructor_impl(obj);
    }

    public static final InlineFunctionKey newPropertyReference(
            ResultStore owner, String name) {
        return new InlineFunctionKey(
                name, new MemberOwner(owner));
    }

    /**
     * Objects carrying EmptyMarker31 must also carry the mutable marker or the cast fails with a
     * readable message. Any other object is cast directly, and a failure is logged and rethrown.
     */
    public static Set asMutableSet(Object obj) {
        if (obj instanceof EmptyMarker31
                && !(obj instanceof MutableSetMarker))
            throwClassCast(obj, "kotlin.collections.MutableSet");
        try {
            return (Set) obj;
        } catch (ClassCastException e) {
            ObjectsUtil.logCastException(e, MiscUtils2.class.getName());
            throw e;
        }
    }

    public static BindingHolder createBufferedSource(
            int maxBufferSize, ValueProvider read) {
        return new BindingHolder(
                new SynchronizedPool(maxBufferSize),
                8, read, smallPool);
    }

    public static int dpToPx(Context context, int dp) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display .getMetrics(outMetrics);
        // Adding 0.5 rounds half up before truncation. For example, 10dp at density 2.75 gives
        // 27.5 + 0.5, which is 28px.
        return (int) ((dp * outMetrics.density) + 0.5f);
    }

    public static void checkFunctionType(
            int arity, Object obj
    ) {
        // Null passes. Otherwise the object must be a kotlin.Function whose declared or
        // interface-derived arity equals the requested arity. -1 means "no known arity" and never
        // matches.
        if (!(
                obj == null || (obj instanceof kotlin.Function && (
                        obj instanceof Arity ? ((Arity) obj).getArity() :
                        obj instanceof Invokable0 ? 0 :
                        obj instanceof Invokable1 ? 1 :
                        obj instanceof Invokable2 ? 2 :
                        obj instanceof Invokable3 ? 3 :
                        obj instanceof Invokable4 ? 4 :
                        obj instanceof Invokable5 ? 5 :
                        obj instanceof Invokable6 ? 6 :
                        obj instanceof Invokable7 ? 7 :
                        obj instanceof Invokable8 ? 8 :
                        obj instanceof Invokable9 ? 9 :
                        obj instanceof Invokable10 ? 10 :
                        obj instanceof Invokable11 ? 11 :
                        obj instanceof Invokable12 ? 12 :
                        obj instanceof Invokable13 ? 13 :
                        obj instanceof Invokable14 ? 14 :
                        obj instanceof Invokable15 ? 15 :
                        obj instanceof Invokable16 ? 16 :
                        obj instanceof Invokable17 ? 17 :
                        obj instanceof Invokable18 ? 18 :
                        obj instanceof Invokable19 ? 19 :
                        obj instanceof Invokable20 ? 20 :
                        obj instanceof Invokable21 ? 21 :
                        obj instanceof Invokable22 ? 22 :
                        -1
                ) == arity)))
            throwClassCast(obj, "kotlin.jvm.functions.Function" + arity);
    }

    public static Collection asMutableCollection(AbstractCollection obj) {
        if (obj instanceof EmptyMarker31
                && !(obj instanceof SerializerMarker))
            throwClassCast(obj, "kotlin.collections.MutableCollection");
        return obj;
    }

    public static List asMutableList(Object obj) {
        if (obj instanceof EmptyMarker31
                && !(obj instanceof MutableListMarker))
            throwClassCast(obj, "kotlin.collections.MutableList");
        try {
            return (List) obj;
        } catch (ClassCastException e) {
            ObjectsUtil.logCastException(e, MiscUtils2.class.getName());
            throw e;
        }
    }

    /**
     * Always throws after logging. Callers' code following this call never runs.
     */
    public static void throwClassCast(Object obj, String expecting) {
        String message = StringHelper.concat(obj == null ?
                        "null" : obj.getClass().getName(),
                " cannot be cast to ", expecting);
        ClassCastException e = new ClassCastException(message);
        ObjectsUtil.logCastException(e, MiscUtils2.class.getName());
        throw e;
    }

    /**
     * Compacts live entries to the front in their original order. Moved source slots are nulled,
     * so [a, tombstone, b] becomes [a, b, null] with count 2.
     */
    public static final void removeTombstones(SparseObjectArray2 array) {
        int count = array.count;
        int[] keys = array.keys;
        Object[] values = array.values;
        int offset = 0;
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != tombstone) {
                if (i != offset) {
                    keys[offset] = keys[i];
                    values[offset] = value;
                    values[i] = null;
                }
                offset++;
            }
        }
        array.garbage = false;
        array.count = offset;
    }

    public static Map asMutableMap(Object obj) {
        if (obj instanceof EmptyMarker31 &&
                !(obj instanceof MapBuilder))
            throwClassCast(obj, "kotlin.collections.MutableMap");
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            ObjectsUtil.logCastException(e, MiscUtils2.class.getName());
            throw e;
        }
    }

    /**
     * The proxy implements only the given interface and is defined in that interface's class
     * loader.
     */
    public static final Object createProxyInstance(final Class type, final Map values, List methodInfos) {
        final LazyValue valuesLazy = kotlin.LazyKt.lazy(new ValuesInitializer(values, 3));
        final LazyValue typeValuesLazy = kotlin.LazyKt.lazy(new TypeValuesInitializer(1, type, values));
        final ProxyInvocationHandler handler = new ProxyInvocationHandler(type, values, typeValuesLazy, valuesLazy, methodInfos);
        Object proxy = Proxy.newProxyInstance(
                type.getClassLoader(),
                new Class[]{type}, handler);

        return proxy;
    }

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontRetrievalFailed(int reason);

}
