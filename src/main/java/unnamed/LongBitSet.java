/*
 * Has two roles, chosen by constructor. Built with no arguments, it is a growable bit set. bits
 * holds positions 0 to 63, and overflow chains another instance for higher positions, so each bit
 * method recurses with the index lowered by 64. Built with an owner and a long, overflow holds
 * that owner and bits a captured value. The listener callbacks pass that value on: upload results
 * go to the main thread, a failure stores it in an AtomicLong, and SVGA callbacks notify an
 * ImageHost. kind only selects the toString form.
 */
package unnamed;

import com.opensource.svgaplayer.SVGACallback;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

public final class LongBitSet implements ErrorListener, SVGACallback, OnFailureListener {

    public long bits;
    public Object overflow;
    public final int kind;

    public LongBitSet() {
        this.kind = 0;
        this.bits = 0L;
    }

    /**
     * Counts set bits below index i. For example, bits 0b1011 with i 2 masks with 0b11 and gives
     * 2. Indexes of 64 or more take a separate branch because Java masks the shift count, so 1L <<
     * 64 would be 1.
     */
    public int cardinalityBefore(int i) {
        LongBitSet longBitSet = (LongBitSet) this.overflow;
        if (longBitSet == null) {
            long j = this.bits;
            return i >= 64 ? Long.bitCount(j) : Long.bitCount(j & ((1L << i) - 1L));
        }
        if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        }
        return Long.bitCount(this.bits) + longBitSet.cardinalityBefore(i - 64);
    }

    @Override
    public void reportError(String str, String str2, String str3, Throwable th) {
        // The three strings and the throwable are not used. Only the captured value reaches the
        // UploadErrorTask run through runOnMain.
        BackgroundTaskHost mediaUploader = (BackgroundTaskHost) this.overflow;
        long j = this.bits;
        UploadErrorTask uploadErrorTask = new UploadErrorTask(this, j, 0);
        ExecutorService executorService = BackgroundTaskHost.uploadExecutor;
        mediaUploader.runOnMain(uploadErrorTask);
    }

    /**
     * Opens a gap at i by shifting higher bits up one. For example, bits 0b101 with insert(1,
     * true) becomes 0b1001, and setting bit 1 gives 0b1011. The old bit 63 is carried into
     * overflow position 0.
     */
    public void insert(int i, boolean z) {
        if (i >= 64) {
            ensureOverflow();
            ((LongBitSet) this.overflow).insert(i - 64, z);
            return;
        }
        long j = this.bits;
        int i2 = (j & Long.MIN_VALUE) != 0 ? 1 : 0;
        long j2 = (1L << i) - 1L;
        this.bits = ((j & (~j2)) << 1) | (j & j2);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // A carry is needed only when bit 63 was set, or when a chain already exists whose bits
        // must all shift up too.
        if (i2 == 0 && this.overflow == null) {
            return;
        }
        ensureOverflow();
        ((LongBitSet) this.overflow).insert(0, i2 != 0);
    }

    public void ensureOverflow() {
        if (this.overflow == null) {
            this.overflow = new LongBitSet();
        }
    }

    /**
     * Reading at 64 or above allocates an empty overflow if none exists, so get() can grow the
     * chain.
     */
    public boolean get(int i) {
        if (i >= 64) {
            ensureOverflow();
            return ((LongBitSet) this.overflow).get(i - 64);
        }
        return (this.bits & (1L << i)) != 0;
    }

    @Override
    public void flushPending() {
        ImageHost imageHost = (ImageHost) this.overflow;
        // Flushes only when the host timer's matchesStart accepts the captured value.
        if (((ElapsedTimer) imageHost.timer).matchesStart(this.bits)) {
            ((AnimEventListener) imageHost.listener).flush();
        }
    }

    public void clearBit(int i) {
        if (i < 64) {
            this.bits &= ~(1L << i);
            return;
        }
        LongBitSet longBitSet = (LongBitSet) this.overflow;
        if (longBitSet != null) {
            longBitSet.clearBit(i - 64);
        }
    }

    /**
     * Returns the old bit i, then closes the gap by shifting higher bits down one. For example,
     * bits 0b1101 with removeBit(2) returns true and leaves 0b101.
     */
    public boolean removeBit(int i) {
        if (i >= 64) {
            ensureOverflow();
            return ((LongBitSet) this.overflow).removeBit(i - 64);
        }
        long j = 1L << i;
        long j2 = this.bits;
        boolean z = (j2 & j) != 0;
        long j3 = j2 & (~j);
        this.bits = j3;
        long j4 = j - 1;
        // Bit i is already cleared, so rotating the high part right leaves 0 in bit 63 until the
        // overflow bit is pulled in.
        this.bits = (j3 & j4) | Long.rotateRight((~j4) & j3, 1);
        LongBitSet longBitSet = (LongBitSet) this.overflow;
        if (longBitSet != null) {
            // Moving overflow's bit 0 into bit 63 and then removing it from overflow keeps the
            // chain contiguous across the 64 boundary.
            if (longBitSet.get(0)) {
                setBit(63);
            }
            ((LongBitSet) this.overflow).removeBit(0);
        }
        return z;
    }

    public void clearAll() {
        this.bits = 0L;
        LongBitSet longBitSet = (LongBitSet) this.overflow;
        if (longBitSet != null) {
            longBitSet.clearAll();
        }
    }

    public void setBit(int i) {
        if (i < 64) {
            this.bits |= 1L << i;
            return;
        }
        ensureOverflow();
        ((LongBitSet) this.overflow).setBit(i - 64);
    }

    @Override
    public void onFailure(Exception exc) {
        DatabaseHolder databaseHolder = (DatabaseHolder) this.overflow;
        // Stores the captured value in the holder's AtomicLong.
        long j = this.bits;
        ((AtomicLong) databaseHolder.tertiary).set(j);
    }

    @Override
    public void onFinished() {
        ((ImageHost) this.overflow).notifyChanged(this.bits, false);
    }

    @Override
    public void onSuccess(String str) {
        BackgroundTaskHost mediaUploader = (BackgroundTaskHost) this.overflow;
        // Builds the image URL from the returned string and posts it, with the captured value, to
        // the main thread.
        String buildUrl = BackgroundTaskHost.buildImageUrl(mediaUploader, str);
        long j = this.bits;
        mediaUploader.runOnMain(new UploadResultTask(this, j, buildUrl));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                LongBitSet longBitSet = (LongBitSet) this.overflow;
                // Higher chunks print first, joined by "xx". Long.toBinaryString drops each
                // chunk's leading zeros, so chunk widths vary.
                return longBitSet == null ? Long.toBinaryString(this.bits) : longBitSet.toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    @Override
    public void onDone() {
    }

    public LongBitSet(Object obj, long j, int i) {
        this.kind = i;
        this.overflow = obj;
        this.bits = j;
    }

    /**
     * bits stays 0 here; only the CloseEvent, checked non-null, is kept.
     */
    public LongBitSet(CloseEvent closeEvent) {
        this.kind = 4;
        Preconditions.checkNotNull(closeEvent);
        this.overflow = closeEvent;
    }
}
