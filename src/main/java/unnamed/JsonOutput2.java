/*
 * A holder whose mode, target and active flag each method group reads in its own way. Depending on
 * the method, target is cast to a text-direction bridge, a swipe-back layout, a start timestamp, a
 * broadcast receiver, a Handler or a character buffer. The constructor used must therefore match
 * the methods called later. The JSON writers share one buffer: its mode field is the write
 * position and its target is the char array, and ensureCapacity is called before every store.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import com.allevo.libcommon.swipe.SwipeBackLayout;
import com.bumptech.glide.load.engine.Resource;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dorranix.live.core.manager.recovery.RoomStateRecoveryReason;

import java.util.Iterator;
import java.util.List;

public class JsonOutput2 implements IntAppender {
    /**
     * Read by the static unregisterRecoveryReceiver, which dereferences it without a null check,
     * so it must be set before that call.
     */
    public static JsonOutput2 instance;

    public int mode;
    public Object target;
    /**
     * Its meaning depends on the method: the fallback result for text direction, the re-arm flag
     * for swipe listeners, a pending timeout, or a recycle in progress.
     */
    public boolean active;

    public JsonOutput2() {
        this.mode = 5;
        // releaseObject casts target to Handler, so this Handler lets it post deferred recycling
        // to the main thread.
        this.target = new Handler(Looper.getMainLooper(), new SwitchingHandlerCallback(2));
    }

    public JsonOutput2(int i) {
        this.mode = i;
    }

    public JsonOutput2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
        this.active = true;
    }

    public JsonOutput2(Object obj, int i, boolean z) {
        this.mode = i;
        this.target = obj;
    }

    public JsonOutput2(Object obj, boolean z, int i) {
        this.mode = i;
        this.target = obj;
        this.active = z;
    }

    public JsonOutput2(SdkBridge sdkBridge, boolean z) {
        this(sdkBridge, 8, false);
        this.active = z;
    }

    public JsonOutput2(List list, boolean z) {
        this.mode = 2;
        // Throws NullPointerException on a null list before the list is stored.
        list.getClass();
        this.target = list;
        this.active = z;
    }


    public void clear() {
    }

    public boolean isActive() {
        return this.active;
    }

    // Scans the first i characters for the first strong directionality.
    public boolean isRtlText(CharSequence charSequence, int i) {
        // Rejects null text or a count outside 0 to length; if the error helper returns, the
        // result is false.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            CrashReportContinuation.throwEmptyArgument();
            return false;
        } else if (((SdkBridge) this.target) == null) {
            return isActive();
        } else {
            // 2 means no strong character has been seen yet, 1 means left-to-right, 0 means
            // right-to-left; the loop stops at the first value other than 2.
            int i2 = 2;
            for (int i3 = 0; i3 < i && i2 == 2; i3++) {
                switch (Character.getDirectionality(charSequence.charAt(i3))) {
                    // Directionality 0 is strong left-to-right and 1 and 2 are right-to-left;
                    // 14/15 and 16/17 are the left-to-right and right-to-left embeddings and
                    // overrides.
                    case 0:
                        i2 = 1;
                        continue;
                    case 1:
                    case 2:
                        i2 = 0;
                        continue;
                    case 14:
                    case 15:
                        i2 = 1;
                        continue;
                    case 16:
                    case 17:
                        i2 = 0;
                        continue;
                    default:
                        i2 = 2;
                        continue;
                }
            }
            if (i2 == 0) {
                return true;
            }
            // For example, in "12 abc" the digits and the space keep the state at 2 and 'a' sets
            // it to 1, so the result is false; text with no strong character falls back to
            // isActive().
            return i2 != 1 ? isActive() : false;
        }
    }

    public void onStop() {
    }

    public void reset() {
        this.active = false;
    }


    @Override
    public String toString() {
        switch (this.mode) {
            case 3:
                return this.active ? "FALL_THROUGH" : String.valueOf(this.target);
            default:
                return super.toString();
        }
    }

    public void updateSwipeProgress(int i, int i2) {
        SwipeBackLayout swipeBackLayout = (SwipeBackLayout) this.target;
        // Edge bits are tested in the order 1, 2, 8 and the first set bit picks the divisor; if
        // none is set, scrollPercent keeps its old value.
        int i3 = swipeBackLayout.edgeFlags;
        if ((i3 & 1) != 0) {
            // Offset divided by the travel distance, content width plus shadow width; for example
            // i=510 with width 1000 and shadow 20 gives 0.5.
            swipeBackLayout.scrollPercent = Math.abs(((float) i) / ((float) (swipeBackLayout.shadowLeft.getIntrinsicWidth() + swipeBackLayout.contentView.getWidth())));
        } else if ((i3 & 2) != 0) {
            swipeBackLayout.scrollPercent = Math.abs(((float) i) / ((float) (swipeBackLayout.shadowRight.getIntrinsicWidth() + swipeBackLayout.contentView.getWidth())));
        } else if ((i3 & 8) != 0) {
            swipeBackLayout.scrollPercent = Math.abs(((float) i2) / ((float) (swipeBackLayout.shadowBottom.getIntrinsicHeight() + swipeBackLayout.contentView.getHeight())));
        }
        swipeBackLayout.contentLeft = i;
        swipeBackLayout.contentTop = i2;
        swipeBackLayout.invalidate();
        // Dropping back below the threshold re-arms the flag, so listeners can fire again on the
        // next crossing.
        if (swipeBackLayout.scrollPercent < swipeBackLayout.scrollThreshold && !this.active) {
            this.active = true;
        }
        // Fires at most once per crossing: only in drag state 1, at or past the threshold, and
        // while armed; the flag is cleared right away.
        if (swipeBackLayout.listeners != null && !swipeBackLayout.listeners.isEmpty() && swipeBackLayout.dragHelper.getViewDragState() == 1 && swipeBackLayout.scrollPercent >= swipeBackLayout.scrollThreshold && this.active) {
            this.active = false;
            Iterator it = swipeBackLayout.listeners.iterator();
            while (it.hasNext()) {
                ((PlainMarker) it.next()).getClass();
            }
        }
        // Fully swiped away: close the activity without animation
        if (swipeBackLayout.scrollPercent >= 1.0f && !swipeBackLayout.activity.isFinishing()) {
            swipeBackLayout.activity.finish();
            swipeBackLayout.activity.overridePendingTransition(0, 0);
        }
    }

    public Delay getTimeoutAction(long j) {
        if (!this.active) {
            return NoAction.INSTANCE;
        }
        // Deadline is the stored start plus 30000 in j's units; a null start makes the deadline j
        // itself, so recovery happens at once. For example, start 1000 and j 11000 give a deadline
        // of 31000, so the wait is 20000.
        Long l = (Long) this.target;
        long longValue = l != null ? l.longValue() + 30000 : j;
        if (j < longValue) {
            return new RequestAfter(longValue - j);
        }
        // After recovery every later call returns NoAction until active is set again.
        this.active = false;
        return new RecoverNow(RoomStateRecoveryReason.NORMAL_RETURN);
    }



    public static void unregisterRecoveryReceiver(Context context) {
        // Clearing target makes a second call skip unregistering.
        instance.active = false;
        if (instance.target != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver((BroadcastReceiver) instance.target);
        }
        instance.target = null;
    }

    /**
     * Appends the value's decimal text, widened to long, to the shared buffer.
     */
    public void writeByte(byte b) {
        ((SwitchableCallback) this.target).append(String.valueOf((long) b));
    }

    public void writeChar(char c) {
        SwitchableCallback switchableCallback = (SwitchableCallback) this.target;
        // The array is read only after reserving, because growing the buffer may replace it.
        switchableCallback.ensureCapacity(switchableCallback.mode, 1);
        char[] cArr = (char[]) switchableCallback.target;
        int i = switchableCallback.mode;
        switchableCallback.mode = i + 1;
        cArr[i] = c;
    }

    public void writeInt(int i) {
        ((SwitchableCallback) this.target).append(String.valueOf((long) i));
    }

    public void writeLong(long j) {
        ((SwitchableCallback) this.target).append(String.valueOf(j));
    }

    public void writeShort(short s) {
        ((SwitchableCallback) this.target).append(String.valueOf((long) s));
    }

    public synchronized void releaseObject(Resource<?> imageRequest2, boolean z) {
        // Posts message 1 to the handler when forced or when a recycle is already running; a
        // release from inside recycle on this thread re-enters the lock, sees active and is
        // deferred instead of nested.
        if (this.active || z) {
            ((Handler) this.target).obtainMessage(1, imageRequest2).sendToTarget();
        } else {
            this.active = true;
            imageRequest2.recycle();
            this.active = false;
        }
    }

    // Writes the string in quotes; once a character needing escaping is found,
    // the rest is rewritten character by character using the escape table.
    public void writeString(String str) {
        str.getClass();
        SwitchableCallback switchableCallback = (SwitchableCallback) this.target;
        // Room for the text plus both quotes; escapes reserve more later.
        int length = str.length() + 2;
        switchableCallback.ensureCapacity(switchableCallback.mode, length);
        char[] cArr = (char[]) switchableCallback.target;
        int i = switchableCallback.mode;
        int start = i + 1;
        cArr[i] = '\"';
        int length2 = str.length();
        str.getChars(0, length2, cArr, start);
        int end = length2 + start;
        // Scans the copied text for any char flagged in the escape table; chars past the table's
        // length never need escaping.
        for (int i2 = start; i2 < end; i2++) {
            char c = cArr[i2];
            byte[] bArr = JsonEscapeTable.ESCAPE_FLAGS;
            if (c < bArr.length && bArr[c] != 0) {
                int length3 = str.length();
                // Resumes at the first flagged char's index in str and overwrites the copied text
                // from position i2 onward.
                for (int i3 = i2 - start; i3 < length3; i3++) {
                    // Two slots per char cover a backslash pair; a longer sequence reserves its
                    // own length below.
                    switchableCallback.ensureCapacity(i2, 2);
                    char charAt = str.charAt(i3);
                    byte[] bArr2 = JsonEscapeTable.ESCAPE_FLAGS;
                    int next;
                    if (charAt < bArr2.length) {
                        byte b = bArr2[charAt];
                        if (b != 0) {
                            // Flag 1 takes a replacement string from the sequence table; any other
                            // nonzero flag is written as a backslash followed by the flag value as
                            // a char.
                            if (b == 1) {
                                String str2 = JsonEscapeTable.ESCAPE_SEQUENCES[charAt];
                                str2.getClass();
                                switchableCallback.ensureCapacity(i2, str2.length());
                                char[] cArr4 = (char[]) switchableCallback.target;
                                str2.getChars(0, str2.length(), cArr4, i2);
                                i2 = switchableCallback.mode = str2.length() + i2;
                                continue;
                            }
                            char[] cArr5 = (char[]) switchableCallback.target;
                            cArr5[i2] = '\\';
                            cArr5[i2 + 1] = (char) b;
                            i2 += 2;
                            switchableCallback.mode = i2;
                            continue;
                        }
                        char[] cArr3 = (char[]) switchableCallback.target;
                        next = i2 + 1;
                        cArr3[i2] = (char) charAt;
                    } else {
                        char[] cArr3 = (char[]) switchableCallback.target;
                        next = i2 + 1;
                        cArr3[i2] = (char) charAt;
                    }
                    i2 = next;
                }
                // The closing quote goes after the escaped text and mode ends just past it.
                switchableCallback.ensureCapacity(i2, 1);
                ((char[]) switchableCallback.target)[i2] = '\"';
                switchableCallback.mode = i2 + 1;
                return;
            }
        }
        // For example, "ab" at position 0 puts quotes at 0 and 3 and the text at 1 and 2, leaving
        // mode at 4.
        cArr[end] = '\"';
        switchableCallback.mode = end + 1;
    }
}
