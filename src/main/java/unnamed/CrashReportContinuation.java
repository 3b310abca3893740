/*
 * Groups two unrelated roles. Static helpers each build a message by appending their arguments in
 * order to a StringBuilder, then throw a specific exception, so they never return normally. An
 * instance acts as one of several callbacks, and kind selects the behaviour in then. Kind 0 maps a
 * task that yields a list to a task of its first string. Any other kind logs whether a crash
 * report was enqueued and deletes the report file. apply reports whether a cursor has rows, and
 * onMentionedInput accepts every mention input.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.dorranix.live.library.ui.me.guild.activity.SalaryDistributionInputActivityFig;

import io.rong.imkit.feature.mention.IMentionedInputListener;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.InvalidObjectException;
import java.util.List;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class CrashReportContinuation implements Continuation, IMentionedInputListener, ResultCallback3, FailureHandler, BaseQuickAdapter.OnItemClickListener {
    public static void throwIllegalArgument(int capacity, Object obj, Object obj2, Object obj3, Object obj4) {
        // The capacity only sizes the builder's initial storage; longer messages still grow it.
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String message = sb.toString();
        // Keeps th as the cause, so its stack trace is reported with the new exception.
        throw new IllegalStateException(message, th);
    }

    /**
     * Appends to the caller's builder, so any text already in it starts the message and the
     * builder is left changed.
     */
    public static void appendAndThrowIllegalArgument(StringBuilder sb, Object obj, Object obj2, Object obj3) {
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateWithNumber(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    /**
     * The index is appended after whatever the caller already put in sb, and that builder is
     * modified.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        sb.append(i);
        String message = sb.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentPair(Object obj, String str, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateTriple(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentFloat(String str, float f) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(f);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwReflectionError(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        // Closes the message with ')' after the three values, so a prefix "x(" with values 1, 2, 3
        // gives "x(123)".
        sb.append(')');
        throw new KotlinReflectionInternalError(sb.toString());
    }

    public static void throwIllegalArgumentValue(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateValue(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void failIllegalArgumentPair(Object obj, String str, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * InvalidObjectException is checked, so callers must declare or catch it; "size " with 5 gives
     * the message "size 5.".
     */
    public static void throwInvalidObject(int i, String str) throws InvalidObjectException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append('.');
        throw new InvalidObjectException(sb.toString());
    }

    public static void throwIllegalArgumentEmpty() {
        throw new IllegalArgumentException();
    }

    public static void failIllegalStateValue(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }
    private final void emptyStub() {
    }
    private final void emptyHook() {
    }
    // Selects which of the merged callbacks this instance acts as.
    public final int kind;

    @Override
    public final boolean onMentionedInput(Conversation.ConversationType type, String str) {
        return true;
    }

    /**
     * The marker constructor fixes kind at 26, which then treats like any non-zero kind, so it
     * takes the crash report branch.
     */
    public CrashReportContinuation(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.kind = 26;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Returns a boxed Boolean that is true only for a cursor with at least one row; the cursor
        // is only counted and stays open.
        return cursor.getCount() > 0;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int initTrigger = SalaryDistributionInputActivityFig.initTrigger;
    }

    @Override
    public final void onResult(Supplier2 supplier) {
        supplier.get().getClass();
        throw new ClassCastException();
    }

    public CrashReportContinuation(int i) {
        this.kind = i;
    }

    @Override
    public final Object then(Task task) {
        int i = this.kind;
        boolean enqueued = false;
        switch (i) {
            case 0: {
                Task next;
                if (!task.isSuccessful()) {
                    // A failed input becomes a failed task carrying the same exception instead of
                    // throwing here.
                    next = Tasks.forException(task.getException());
                } else {
                    List list = (List) task.getResult();
                    // An empty list yields a null result; otherwise only the first element is
                    // kept, so ["a", "b"] gives "a". A non-String first element throws
                    // ClassCastException.
                    next = list.isEmpty() ? Tasks.forResult(null) : Tasks.forResult((String) list.get(0));
                }
                return next;
            }
            default:
                // Every kind other than 0 reaches here; enqueued stays false unless the task
                // succeeded.
                if (task.isSuccessful()) {
                    ReportWithSessionId report = (ReportWithSessionId) task.getResult();
                    SdkBridge logger = SdkBridge.TYPE_THREE;
                    logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
                    File reportFile = report.reportFile;
                    // The file is deleted only after a successful enqueue. A failed delete is
                    // logged as a warning and does not change the true result.
                    if (reportFile.delete()) {
                        logger.logDebug("Deleted report file: " + reportFile.getPath());
                    } else {
                        logger.logWarning("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    // A failed enqueue leaves the report file in place and returns false.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                return enqueued;
        }
    }

    /** Rejects an argument outside the accepted values, with no message. */
    public static void throwEmptyArgument() {
        throw new IllegalArgumentException();
    }
}
