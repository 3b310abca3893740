/*
 * Groups static helpers that each build an exception message by string concatenation and then
 * throw, along with callback implementations and two MeasurementManager helpers. None of the
 * throwing helpers return normally. Their void return type means a caller still needs its own
 * return or throw after the call for the compiler to see the path end.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.dorranix.live.library.ui.MainActivityApple;

import io.rong.imlib.NativeObject;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class ErrorThrower implements OnFailureListener,
        Action3,
        TaskCallback,
        ResultCallback3 {
    public static MeasurementManager toMeasurementManager(Object var0) {
        // Unchecked cast: an object of another type throws ClassCastException, while null passes
        // through as null.
        return (MeasurementManager) var0;
    }

    public static final Class<MeasurementManager> measurementManagerClass() {
        return MeasurementManager.class;
    }

    @Override public void perform() {
        WeakReference activityRef = MainActivityApple.currentActivityRef;
    }

    @Override
    public void onFailure(Exception e) {
        // Wraps the exception in a FAILURE Resource through the factory.
        Resource.error(e);
    }

    @Override public void onResult(Supplier2 it) {
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * Appends value to what the builder already holds, so the message is the caller's prefix
     * followed by value.
     */
    public static void throwIllegalStateWithBuilder(StringBuilder builder, Object value) {
        builder.append(value);
        String s = builder.toString();
        throw new IllegalStateException(s);
    }

    /**
     * Inserts a comma and a space before value. For example, a builder holding "size=3" with value
     * 5 gives "size=3, 5".
     */
    public static void appendAndThrowIllegalState(StringBuilder sb, Object value) {
        sb.append(", ");
        sb.append(value);
        String s = sb.toString();
        String finalMsg = s.toString();
        throw new IllegalStateException(finalMsg);
    }

    /**
     * The message is prefix then classifier, thrown as Kotlin's internal reflection error.
     */
    public static void throwReflectionError(Object classifier, String prefix) {
        String s = prefix + classifier;
        throw new KotlinReflectionInternalError(s);
    }

    public static void throwIllegalStateMessage(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /**
     * The index is appended after the builder's current text.
     */
    public static void throwIllegalArgumentWithIndex( int index,StringBuilder builder) {
        builder.append(index);
        String s = builder.toString();
        throw new IllegalArgumentException(s);
    }

    /**
     * Appends var1 and then callableName. For example, a builder holding "No " with "x" and "y"
     * gives "No xy".
     */
    public static void throwIllegalArgumentWithBuilder(StringBuilder builder, Object var1, Object callableName) {
        builder.append(var1);
        builder.append(callableName);
        String s = builder.toString();
        String finalMsg = s.toString();
        throw new IllegalArgumentException(finalMsg);
    }

    public static void throwIllegalArgumentPair(Object part1, Object part2) {
        // The two parts are joined with nothing between them, and a null part is written as
        // "null".
        String msg = "" + part1 + part2;
        throw new IllegalArgumentException(msg.toString());
    }

    public static void throwReflectionMessage(Object descriptor, String prefix) {
        throw new KotlinReflectionInternalError(prefix + descriptor);
    }

    public static void throwFileNotFound(Object name, String prefix) {
        // The checked FileNotFoundException escapes through sneakyThrow, so this method throws it
        // without a throws clause.
        ErrorThrower.<RuntimeException>sneakyThrow(new FileNotFoundException(prefix + name));
    }

    /**
     * Note the order: part2 comes first, then part1 and part3. For example, ("b", "a", "c") gives
     * "abc".
     */
    public static void throwIllegalStateWithArgs(Object part1, String part2, Object part3) {
        throw new IllegalStateException(part2 + part1 + part3);
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        throw new IllegalStateException((prefix + value).toString());
    }

    /**
     * The message is prefix, name, then args, thrown as an Error rather than an Exception.
     */
    public static void throwAssertionError(Object name, String prefix, Object args) {
        throw new AssertionError(prefix + name + args);
    }

    public static void throwIllegalArgumentWithArgs(String prefix, Object left, Object middle, Object right) {
        throw new IllegalArgumentException(prefix + left + middle + right);
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Same order as throwIllegalStateWithArgs: part2 first, then part1 and part3.
     */
    public static void throwIllegalStateWithTwoArgs(Object part1, String part2, Object part3) {
        String msg = part2 + part1 + part3;
        throw new IllegalStateException(msg.toString());
    }

    public static void throwIllegalArgumentMessage(Object name, String prefix) {

        String s = prefix + name;
        throw new IllegalArgumentException(s.toString());
    }

    /**
     * Closes the message with ")." after size. For example, ("Index ", 5, " out of bounds (size ",
     * 3) gives "Index 5 out of bounds (size 3).".
     */
    public static void throwIndexOutOfBounds(String baseMessage, int index, Object middle, int size) {
        String finalMsg = baseMessage + index + middle + size + ").";
        throw new IndexOutOfBoundsException(finalMsg);
    }

    public static void throwIllegalStateWithThreeArgs(String prefix, Object s, Object s2, Object o) {
        throw new IllegalStateException(prefix + s + s2 + o);
    }

    /**
     * The parameter named suffix is placed first, so the message is suffix followed by reason.
     */
    public static void throwIllegalStateMsg(Object reason, String suffix) {
        String msg = suffix + reason;
        throw new IllegalStateException(msg.toString());
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        // Callers fix T as RuntimeException, so the compiler sees an unchecked throw, while the
        // erased cast lets the original checked exception object pass unchanged.
        throw (T) thrown;
    }
}
